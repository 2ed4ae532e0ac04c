package org.colos.ejs.library.utils;

/** Stand-in for the framework's VideoUtil, written for this program: the simulation only creates one. */
public class VideoUtil {
}
