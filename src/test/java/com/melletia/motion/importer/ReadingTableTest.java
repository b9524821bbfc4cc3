/*
 * Writes reading files into a temporary folder and loads each through ReadingTable. The
 * tab-separated file gives its first line as the header, while the comma-separated one keeps both
 * lines as data under generated Column headers. Blank cells stay empty strings, and a short row is
 * refused with IOException.
 */
package com.melletia.motion.importer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A track reading is read from a TSV with track names and from a CSV without them. */
public class ReadingTableTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes with the platform charset; every text here is ASCII, so the bytes are the same on any
	 * platform.
	 */
	private File write(String name, String text) throws IOException {
		File file = folder.newFile(name);
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
		return file;
	}

	@Test
	public void readsTabSeparatedReadingWithTrackNames() throws IOException {
		ReadingTable table = new ReadingTable(write("reading.tsv", "Frame\tBob\tAnn\n1\tH\tO\n2\tE\tW\n"));
		assertArrayEquals(new String[] { "Frame", "Bob", "Ann" }, table.header);
		assertEquals(2, table.rows.size());
		// Rows are counted from 0 without the header, so index 1 is the frame 2 line.
		assertArrayEquals(new String[] { "2", "E", "W" }, table.getRow(1));
	}

	@Test
	public void readsCommaSeparatedReadingWithoutHeader() throws IOException {
		ReadingTable table = new ReadingTable(write("reading.csv", "10,AH\n11,M\n"));
		assertArrayEquals(new String[] { "Column 1", "Column 2" }, table.header);
		assertEquals(2, table.rows.size());
		assertArrayEquals(new String[] { "10", "AH" }, table.getRow(0));
	}

	@Test
	public void readsRowsWithBlankCells() throws IOException {
		ReadingTable table = new ReadingTable(write("blanks.tsv", "Frame\tBob\tAnn\n1\tH\t\n2\t\tW\n"));
		assertEquals(2, table.rows.size());
		assertArrayEquals(new String[] { "2", "", "W" }, table.getRow(1));
	}

	@Test(expected = IOException.class)
	public void rejectsRowWithMissingField() throws IOException {
		new ReadingTable(write("bad.csv", "Frame,Bob\n1,H\n2\n"));
	}
}
