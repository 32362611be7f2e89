/*
 * Declares an empty class with no fields or methods.
 */
package com.raldania.library.utils.loader;

public class FrescoImageLoader {}
