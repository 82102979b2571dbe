// Part of the host stand-in: reads the JSON data files of the classpath, as the game reads data
// packs (data/<namespace>/<kind>/<name>.json).
package host;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class Resources {
	private Resources() {
	}

	public static Map<ResourceLocation, JsonElement> data(String kind) {
		Map<ResourceLocation, JsonElement> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = Resources.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				FileSystem jar = root.getProtocol().equals("jar") ? FileSystems.newFileSystem(root.toURI(), Collections.emptyMap()) : null;
				Path data = jar != null ? jar.getPath("/data") : Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Path rel = data.relativize(file);
						// Only files exactly at data/<namespace>/<kind>/<name>.json are read; the
						// game also reads JSON files in subfolders below <kind>, which are skipped
						// here.
						if (rel.getNameCount() == 3 && rel.getName(1).toString().equals(kind) && file.toString().endsWith(".json"))
							try (InputStreamReader in = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
								found.put(new ResourceLocation(rel.getName(0).toString(), rel.getName(2).toString().replace(".json", "")), JsonParser.parseReader(in));
							}
					}
				}
				if (jar != null)
					jar.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read data/*/" + kind, e);
		}
		return found;
	}
}
