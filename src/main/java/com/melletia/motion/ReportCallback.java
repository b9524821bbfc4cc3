package com.melletia.motion;

import java.awt.Component;

/**
 * Follows an error report being sent: SubmitReportTask then tells the user, with the report's
 * details, over the report's window, and lets the report's controller go on.
 */
class ReportCallback
{
	/** What goes on once the user has been told about the report. */
	interface ReportController
	{
		void afterReport();
	}

	/** A report: its details (or null), the window a message about it is shown over. */
	abstract static class Report
	{
		ReportController controller;

		abstract String getDetail();

		abstract Component getDialogParent();
	}

	/**
	 * The report being sent; the user is told over its getDialogParent() window, then its
	 * controller's afterReport() runs.
	 */
	final Report report;

	ReportCallback(Report report)
	{
		this.report = report;
	}
}
