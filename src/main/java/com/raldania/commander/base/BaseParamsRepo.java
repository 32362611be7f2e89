/*
 * Declares an empty public class with no fields or methods.
 */
package com.raldania.commander.base;

public class BaseParamsRepo {
}
