/*
 * Empty base class with no fields or methods, so it holds no state.
 */
package com.raldania.commander.base;

public class BaseRepo {
}
