package com.valritor.squares;

/**
 * Abstract and empty: it has no members and no instances.
 */
abstract class c_eDrawMode{
}
