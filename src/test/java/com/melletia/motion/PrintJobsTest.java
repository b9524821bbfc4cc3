package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;
import javax.swing.JDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > Print... prints the exposure sheet. The machine has no printer, so a PostScript file
 * stands in for one (PrintJobsTest.Printer, registered in META-INF/services for the tests).
 */
public class PrintJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static File output;

	/** The default printer of the tests: PostScript into the file named by PrintJobsTest.output. */
	public static class Printer extends PrintServiceLookup
	{
		private PrintService service;

		private synchronized PrintService service()
		{
			if (service == null && output != null)
			{
				try
				{
					service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
							DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0]
							.getPrintService(new FileOutputStream(output));
				} catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
			return service;
		}

		public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes)
		{
			return getPrintServices();
		}

		public PrintService[] getPrintServices()
		{
			return service() == null ? new PrintService[0] : new PrintService[] { service() };
		}

		public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes)
		{
			return new MultiDocPrintService[0];
		}

		public PrintService getDefaultPrintService()
		{
			return service();
		}
	}

	@Test(timeout = 120000)
	public void printExposureSheet() throws Exception
	{
		output = tmp.newFile("sheet.ps");
		StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		// 49 frames: a page of 48 rows and one more
		Take take = app.getSceneSession();
		take.getScene2().setStartFrame(1);
		take.getScene2().setEndFrame(49);
		take.save();
		// the page dialog, then the print dialog
		OpenScene.answer(JDialog.class, new OpenScene.Answer<JDialog>() {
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
				return new String(Files.readAllBytes(output.toPath()), "ISO-8859-1").contains("%%EOF");
			}
		}));
		String ps = new String(Files.readAllBytes(output.toPath()), "ISO-8859-1");
		assertEquals(2, ps.split("%%Page:", -1).length - 1);
	}
}
