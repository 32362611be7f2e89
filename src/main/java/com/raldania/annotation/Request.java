/*
 * Marks a type whose annotated methods RequestProcessor turns into generated Api and Index
 * classes.
 */
package com.raldania.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Request {
}
