/*
 * Runs aapt over the manifest and resources, then checks that each public int field of each nested
 * class of R appears, with the same value, in aapt's R.txt symbol list.
 */
package com.pritatix.m66v7.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class RTest
{
	@Test
	public void everyIdIsTheOneAaptGives() throws Exception
	{
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "--output-text-symbols", "target").inheritIO().start();
		assertEquals(0, aapt.waitFor());
		List<String> symbols = Files.readAllLines(Path.of("target/R.txt"));
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				// Builds the R.txt line format; %08x pads to eight hex digits, so a value of 255
				// prints as 0x000000ff.
				String line = String.format("int %s %s 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null));
				assertTrue(line, symbols.contains(line));
			}
		}
	}
}
