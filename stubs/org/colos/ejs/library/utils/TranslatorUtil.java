package org.colos.ejs.library.utils;

/** Stand-in for the framework's TranslatorUtil, written for this program: the model only creates one. */
public class TranslatorUtil {
}
