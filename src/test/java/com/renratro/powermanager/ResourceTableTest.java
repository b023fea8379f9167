/*
 * Scans every .java file under src/main/java except R.java for R.type.name uses. For each use it
 * reads the number from the matching nested class of R by reflection and asks the
 * Robolectric-loaded Resources for the type and entry name behind that number. Every mismatch or
 * missing entry goes into one list, so a single failure reports all of them.
 */
package com.renratro.powermanager;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

	/** Each R.type.name that the code uses: the number R.java gives it names that resource in the built table. */
	@Test
	public void eachNumberTheCodeUsesNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// The lookbehind rejects an R that follows a word character or a dot, so android.R.id.home
		// and MyR.id.x are not counted as uses.
		Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
		List<Path> sources;
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			sources = files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java")).collect(Collectors.toList());
		}
		List<String> wrong = new ArrayList<>();
		int checked = 0;
		for (Path source : sources) {
			Matcher m = use.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
			while (m.find()) {
				String name = m.group(1) + "/" + m.group(2);
				// A type or field that R lacks makes Class.forName or getField throw, which fails
				// the test outright instead of adding an entry to wrong.
				int id = Class.forName(R.class.getName() + "$" + m.group(1)).getField(m.group(2)).getInt(null);
				try {
					String found = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
					if (!found.equals(name)) {
						wrong.add(name + " is " + found);
					}
				} catch (Resources.NotFoundException e) {
					wrong.add(name + " is missing");
				}
				checked++;
			}
		}
		// Comparing against an empty list puts every collected mismatch into the failure message.
		assertEquals(new ArrayList<String>(), wrong);
		// Stops the test from passing with nothing checked, for example when the source root path
		// finds no files.
		assertEquals(true, checked > 200);
	}
}
