// Stand-in for Forge 1.20.1 (host API the mod calls): a config file spec. The file is TOML,
// read and written with night-config; a missing file is written with the defaults, and a value
// of the wrong type is set back to its default, as Forge does.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;
	private Path file;
	private long loadedAt;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		values.forEach(v -> v.spec = this);
	}

	public void load(Path file) {
		this.file = file;
		try {
			Files.createDirectories(file.getParent());
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		boolean existed = Files.exists(file);
		CommentedFileConfig loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		loaded.load();
		boolean corrected = !existed;
		for (ConfigValue<?> value : values) {
			Object v = loaded.get(value.path);
			if (v == null || !value.defaultValue.getClass().isInstance(v)) {
				loaded.set(value.path, value.defaultValue);
				corrected = true;
			}
			if (value.comment != null)
				loaded.setComment(value.path, value.comment);
		}
		if (corrected)
			loaded.save();
		config = loaded;
		loadedAt = file.toFile().lastModified();
	}

	/** Forge watches the file; a change made by hand is read again before the next value is read. */
	private void refresh() {
		if (file != null && file.toFile().lastModified() != loadedAt)
			load(file);
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String comment) { this.comment = comment; return this; }

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		/** The loaded value; the default before the file is loaded. */
		public T get() {
			spec.refresh();
			return spec.config == null ? defaultValue : spec.config.get(path);
		}
	}
}
