/*
 * An unchecked exception that always carries the fixed message "Uncaught Monkey Exception".
 */
package com.valritor.squares;

class ThrowableObject extends java.lang.RuntimeException{
	ThrowableObject(){
		super( "Uncaught Monkey Exception" );
	}
}
