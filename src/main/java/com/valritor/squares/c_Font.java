/*
 * Declares c_Font as an interface with no members to implement.
 */
package com.valritor.squares;

interface c_Font{
}
