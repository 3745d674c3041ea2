/*
 * Marks method parameters; with default CLASS retention, reflection cannot read it.
 */
package com.evtelin.connect.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface Retain {
}
