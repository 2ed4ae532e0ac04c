package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/** Stand-in for the framework's LocaleItem, written for this program: the default item or an ISO 639 language with an optional country. */
public class LocaleItem {
	private static final String DEFAULT = "_default_";
	private final String name;

	private LocaleItem(String name) { this.name = name; }

	/** The item for "_default_", "es" or "en_US"; null for any other name. */
	public static LocaleItem getLocaleItem(String name) {
		if (name == null) return null;
		if (!DEFAULT.equals(name)) {
			String[] parts = name.split("_", -1);
			if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
			if (parts.length == 2 && !Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
		}
		return new LocaleItem(name);
	}

	public boolean isDefaultItem() { return DEFAULT.equals(name); }

	@Override
	public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }

	@Override
	public int hashCode() { return name.hashCode(); }
}
