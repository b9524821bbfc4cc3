// Stand-in for the host's printer (this machine has none): registered in stubs/resources/META-INF/services.
package com.melletia.motion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * The default printer: a PostScript printer whose pages go into a file, the one named by the
 * system property printer.file, else print.ps in the user's home folder. The file is written anew
 * by a run's first print; later prints of the run follow it in the same file.
 */
public class FilePrinter extends PrintServiceLookup
{
	private PrintService service;

	private synchronized PrintService service()
	{
		if (service == null)
			service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
					DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0]
					.getPrintService(new PrinterFile());
		return service;
	}

	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes)
	{
		// Ignores the flavor and attributes, where a print service lookup returns only services
		// that support them.
		return getPrintServices();
	}

	public PrintService[] getPrintServices()
	{
		return new PrintService[] { service() };
	}

	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes)
	{
		return new MultiDocPrintService[0];
	}

	public PrintService getDefaultPrintService()
	{
		return service();
	}

	/** The printer's output: opens its file when the first page is written to it. */
	static class PrinterFile extends OutputStream
	{
		private OutputStream out;

		private OutputStream out() throws IOException
		{
			if (out == null)
				out = new FileOutputStream(new File(System.getProperty("printer.file",
						new File(System.getProperty("user.home"), "print.ps").getPath())));
			return out;
		}

		public void write(int b) throws IOException
		{
			out().write(b);
		}

		public void write(byte[] b, int off, int len) throws IOException
		{
			out().write(b, off, len);
		}

		public void flush() throws IOException
		{
			if (out != null)
				out.flush();
		}

		public void close() throws IOException
		{
			if (out != null)
				out.close();
		}
	}
}
