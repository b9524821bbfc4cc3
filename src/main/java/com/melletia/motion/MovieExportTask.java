/*
 * Runs a QuickTime movie export dialog for a source file and records the outcome in the exporter's
 * errorCode. Unless direct export is enabled, the source is first copied to a temporary file,
 * which is opened in its place and deleted afterwards. Saved export settings can be loaded before
 * the dialog. After the dialog is confirmed, the chosen settings are written to both the primary
 * and fallback settings files. All QuickTime work runs while holding the QTSession class lock.
 */
package com.melletia.motion;

import java.io.File;

import com.melletia.motion.export.QuickTimeExporter;

import quicktime.QTSession;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.std.StdQTException;
import quicktime.std.movies.AtomContainer;
import quicktime.std.movies.Movie;
import quicktime.std.qtcomponents.MovieExporter;

class MovieExportTask implements Runnable
{
    final QuickTimeExporter owner;
    final File source;
    final boolean applySettings;
    final File settingsFile;
    final File fallbackSettingsFile;
    /**
     * Strings produced by decode; entries 0 and 2 name the temporary file, and entry 1 prefixes
     * the size log message.
     */
    private static final String[] strings = { decode(""), decode(""), decode("") };

    /**
     * Undoes the XOR masking of stored text.
     */
    private static String decode(String s)
    {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 70;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 43;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    MovieExportTask(
            QuickTimeExporter owner, 
            File source,
            boolean applySettings, 
            File settingsFile, 
            File fallbackSettingsFile)
    {
        this.owner = owner;
        this.source = source;
        this.applySettings = applySettings;
        this.settingsFile = settingsFile;
        this.fallbackSettingsFile = fallbackSettingsFile;            
    }

    public void run()
    {
        try
        {
            // Locking on the QTSession class serialises this export with any other code that
            // synchronises on the same class.
            synchronized (QTSession.class)
            {
                boolean proxy = false;
                File file = this.source;
                
                if (!Dragon.directExport)
                {
                    proxy = true;
                    // createTempFile only supplies a unique path; the empty file it creates is
                    // deleted before the source is copied there.
                    file = File.createTempFile(strings[0], strings[2]);
                    file.delete();
                    FileUtil.copyFile(this.source, file);
                }
                
                // Logs the length of the file that will actually be opened.
                Dragon.log.severe(strings[1] + file.length());
                
                // 'MooV'
                MovieExporter exporter = new MovieExporter(1299148630);

                OpenMovieFile omf = OpenMovieFile.asRead(new QTFile(file));
                
                Movie movie = Movie.fromFile(omf);

                if (applySettings)
                {
                    // The primary settings file is tried first and the fallback only when the
                    // primary yields null; if both yield null, the exporter keeps its defaults.
                    AtomContainer file_settings = QuickTimeExporter.readExportSettings(settingsFile);
                    
                    if (file_settings == null)
                    {
                        file_settings = QuickTimeExporter.readExportSettings(this.fallbackSettingsFile);
                    }

                    if (file_settings != null)
                    {
                        exporter.setExportSettingsFromAtomContainer(file_settings);
                    }
                }
                
                boolean confirmed = false;
                
                // A false return from the dialog counts as confirmation. A true return leaves
                // confirmed false, so no settings are saved and errorCode is not set here.
                if (!exporter.doUserDialog(movie, null, 0, movie.getDuration()))
                {
                    confirmed = true;
                }
                
                omf.close();
                
                if (confirmed)
                {
                    // errorCode 0 marks success, and the settings from the dialog are saved to
                    // both files so either one can seed a later export.
                    this.owner.errorCode = 0;
                    QuickTimeExporter.saveExportSettings(exporter, this.settingsFile);
                    QuickTimeExporter.saveExportSettings(exporter, this.fallbackSettingsFile);
                }
                
                // Only the temporary copy is deleted, never the source file itself.
                if (proxy)
                {
                    file.delete();
                }
            }
        }
        
        catch (StdQTException e)
        {
            // QuickTime errors store their own error code; any other throwable is printed and
            // stored as -1.
            this.owner.errorCode = e.errorCode();
        }
        
        catch (Throwable e)
        {
            e.printStackTrace();
            
            this.owner.errorCode = -1;
        }
    }
}
