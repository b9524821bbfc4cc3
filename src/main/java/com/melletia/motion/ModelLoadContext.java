package com.melletia.motion;

import java.io.File;

/**
 * A document read in the background (ModelLoadAction): its file, the loader that reads it, the
 * model read, and, for a folder, the model as the target of the actions.
 */
class ModelLoadContext
{
	/** Reads the model of a file or folder. */
	interface Loader
	{
		Object load(File file);
	}

	/**
	 * ModelLoadAction always fills model; actionTarget is set only when file is a folder.
	 */
	static class Document
	{
		final File file;
		Object model;
		ActionTarget actionTarget;

		Document(File file)
		{
			this.file = file;
		}
	}

	/** The document and the loader of the view that shows it. */
	static class Owner
	{
		final Document document;
		final Loader loader;

		Owner(Document document, Loader loader)
		{
			this.document = document;
			this.loader = loader;
		}
	}

	final Owner owner;

	ModelLoadContext(File file, Loader loader)
	{
		// Each context gets its own document, so two loads of one file never share a model.
		owner = new Owner(new Document(file), loader);
	}
}
