package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > Print... prints the exposure sheet. The machine has no printer, so a PostScript file
 * stands in for one (FilePrinter of stubs/, writing the file named by printer.file).
 */
public class PrintJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void printExposureSheet() throws Exception
	{
		final File output = tmp.newFile("sheet.ps");
		System.setProperty("printer.file", output.getPath());
		StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		// 49 frames: a page of 48 rows and one more
		Take take = app.getSceneSession();
		// 49 frames at 48 rows a page make 2 pages.
		take.getScene().setStartFrame(1);
		take.getScene().setEndFrame(49);
		take.save();
		// the page dialog, then the print dialog
		OpenScene.answer(JDialog.class, new OpenScene.Answer<JDialog>() {
			// The print dialog's answer starts only after the page dialog's OK; both are JDialogs,
			// so started earlier it would take the page dialog.
			public void run(JDialog pageSetup)
			{
				OpenScene.click(pageSetup, "OK");
				OpenScene.answer(JDialog.class, new OpenScene.Answer<JDialog>() {
					public void run(JDialog print)
					{
						OpenScene.click(print, "Print");
					}
				});
			}
		});
		OpenScene.menu(app, "File", "Print...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception
			{
				// %%EOF ends a PostScript file, so the file is complete once it is there.
				return new String(Files.readAllBytes(output.toPath()), "ISO-8859-1").contains("%%EOF");
			}
		}));
		String ps = new String(Files.readAllBytes(output.toPath()), "ISO-8859-1");
		// With limit -1 trailing parts are kept, so parts minus one counts "%%Page:" lines, one
		// per page.
		assertEquals(2, ps.split("%%Page:", -1).length - 1);
	}
}
