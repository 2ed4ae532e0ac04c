package org.colos.ejs.library.utils;

/** Stand-in for the framework's HtmlPageInfo, written for this program: a description page for one locale. */
public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String path, title;

	public HtmlPageInfo(LocaleItem localeItem, String path, String title) {
		this.localeItem = localeItem;
		this.path = path;
		this.title = title;
	}

	public LocaleItem getLocaleItem() { return localeItem; }
}
