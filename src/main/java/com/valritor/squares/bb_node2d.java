/*
 * Declares a package-private class that has no fields or methods.
 */
package com.valritor.squares;

class bb_node2d{
}
