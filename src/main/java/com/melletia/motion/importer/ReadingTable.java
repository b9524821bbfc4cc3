/*
 * Reads a comma- or tab-separated text file of track readings into a header array and a list of
 * string rows. The first line decides the delimiter and whether it is a header; each following
 * line is split the same way and must have exactly as many fields as that first line, otherwise an
 * IOException names the offending line. Callers read header and rows directly and fetch rows by
 * index.
 */
package com.melletia.motion.importer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

public final class ReadingTable 
{
  String[] header;
  
  LinkedList rows = new LinkedList();
  
  private String delimiter;
  
  /**
   * One-based number of the line last read, so error messages point at the file line.
   */
  private int lineNumber;
  
  public ReadingTable(File file)
    throws IOException 
  {
    BufferedReader in = new BufferedReader(new FileReader(file));
    String line = null;
    
    this.lineNumber++;
    line = in.readLine();
    // A numeric first field means the first line is already data, not a header
    if (parseHeader(line)) 
      parseRow(line);
    while ((line = in.readLine()) != null) 
    {
      this.lineNumber++;
      parseRow(line);
    } 
    in.close();
  }
  
  private boolean parseHeader(String line)
    throws IOException 
  {
    // readLine gives null for an empty file, so an empty file fails here.
    if (line == null)
      throw new IOException("No header line found in file."); 
    boolean hasTrackNames = false;
    // Tab wins if the first line contains any tab; every later line is then split on that one
    // delimiter.
    this.delimiter = ",";
    if (line.indexOf('\t') != -1)
      this.delimiter = "\t"; 
    // Limit -1 keeps trailing empty fields, so "1,a," yields three fields and matches the header
    // width.
    String[] fields = line.split(this.delimiter, -1);
    this.header = new String[fields.length];
    int index = 0;
    while (index < fields.length) 
    {
      String token = fields[index].trim();
      // Only the first field is tested; once it parses as an integer every column gets a generated
      // name, e.g. "12,ah,oo" gives Column 1, Column 2, Column 3.
      if (index == 0) 
        try 
        {
          Integer.parseInt(token);
          hasTrackNames = true;
        }
        catch (Exception exception) {}
      if (hasTrackNames) {
        this.header[index] = "Column " + (index + 1);
      } else {
        this.header[index] = token;
      } 
      index++;
    } 
    return hasTrackNames;
  }
  
  private void parseRow(String line)
    throws IOException 
  {
    if (this.header == null)
      throw new IOException("Missing data line in file."); 
    String[] fields = line.split(this.delimiter, -1);
    if (fields.length != this.header.length)
      throw new IOException("Line " + this.lineNumber + " does not have the same number of fields as the header."); 
    String[] row = new String[this.header.length];
    int rowIndex = 0;
    while (rowIndex < fields.length) 
    {
      row[rowIndex] = fields[rowIndex];
      rowIndex++;
    }
    this.rows.add(row);
  }
  
  public final String[] getRow(int index)
  {
    return (String[])this.rows.get(index);
  }
}
