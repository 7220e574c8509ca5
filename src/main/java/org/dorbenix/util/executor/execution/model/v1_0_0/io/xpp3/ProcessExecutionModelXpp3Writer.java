/*
 * Writes a DefaultProcessExecution as an indented XML document with a processExecution root
 * element. Both write overloads set up an MXSerializer the same way and hand it to
 * writeDefaultProcessExecution. That method emits the optional file comment, declares the default
 * and xsi namespace prefixes, and then writes each present property as a child element in a fixed
 * order. Some properties are read straight from the model's private fields by name through
 * getReflectedValueOfDefaultProcessExecutionField.
 */
package org.dorbenix.util.executor.execution.model.v1_0_0.io.xpp3;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Iterator;

import org.codehaus.plexus.util.xml.pull.MXSerializer;
import org.codehaus.plexus.util.xml.pull.XmlSerializer;
import org.dorbenix.util.executor.execution.model.v1_0_0.DefaultProcessExecution;

//CHECKSTYLE_OFF: LineLength
public class ProcessExecutionModelXpp3Writer
//CHECKSTYLE_ON: LineLength
{
  //--------------------------/
  //- Class/Member Variables -/
  //--------------------------/

  /**
   * Field NAMESPACE.
   */
  private static final String NAMESPACE = null;

  /**
   * Field fileComment.
   */
  private String fileComment = null;

  //-----------/
  //- Methods -/
  //-----------/

  /**
   * Method getReflectedValueOfDefaultProcessExecutionField.
   *
   * @param source DefaultProcessExecution
   * @param field java.lang.String
   * @return Object
   * @throws java.io.IOException if any.
   */
  public Object getReflectedValueOfDefaultProcessExecutionField(DefaultProcessExecution source, String field)
//CHECKSTYLE_OFF: LineLength
    throws java.io.IOException
//CHECKSTYLE_ON: LineLength
  {
    // Looks only at fields declared on DefaultProcessExecution itself, so a field inherited from a
    // superclass isn't found; setAccessible lets a private value be read.
    try {
      final Field privateField = DefaultProcessExecution.class.getDeclaredField(field);
      privateField.setAccessible(true);
      return privateField.get(source);
    }
    catch (NoSuchFieldException|SecurityException|IllegalArgumentException|IllegalAccessException e) {
      // Every reflection failure, including a misspelled field name, surfaces as an IOException
      // with the cause attached.
      throw new IOException("Reflection failure", e);
    }
  }

  /**
   * Set the comment which will be inserted at the top of the xml file
   *
   * @param  fileComment  comment
   */
  public void setFileComment(String fileComment)
  {
    // Kept across calls, so every later write emits this comment until it is set back to null.
    this.fileComment = fileComment;
  }

  /**
   * Method write.
   *
   * @param writer a writer.
   * @param defaultProcessExecution DefaultProcessExecution
   * @throws IOException IOException
   */
  public void write(Writer writer, DefaultProcessExecution defaultProcessExecution)
    throws java.io.IOException
  {
    // A new serializer is made on each call, so no serializer state carries over between
    // documents.
    XmlSerializer serializer = new MXSerializer();
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
    // Output uses two-space indentation and newline line endings.
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");

    // Here the Writer decides the byte encoding; the model's encoding only appears in the XML
    // declaration.
    serializer.setOutput(writer);
    // The output must be set before startDocument; the null standalone argument leaves standalone
    // out of the declaration.
    serializer.startDocument(defaultProcessExecution.getModelEncoding(), null);
    writeDefaultProcessExecution(defaultProcessExecution, "processExecution", serializer);
    serializer.endDocument();
  }

  /**
   * Method write.
   *
   * @param stream a stream.
   * @param defaultProcessExecution DefaultProcessExecution
   * @throws IOException IOException
   */
  public void write(OutputStream stream, DefaultProcessExecution defaultProcessExecution)
    throws java.io.IOException
  {
    XmlSerializer serializer = new MXSerializer();
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");

    // Here the stream is encoded with the model's own encoding, which matches the declaration.
    serializer.setOutput(stream, defaultProcessExecution.getModelEncoding());
    serializer.startDocument(defaultProcessExecution.getModelEncoding(), null);
    writeDefaultProcessExecution(defaultProcessExecution, "processExecution", serializer);
    serializer.endDocument();
  }

  /**
   * Method writeDefaultProcessExecution.
   *
   * @param defaultProcessExecution DefaultProcessExecution
   * @param serializer XmlSerializer
   * @param tagName a tag name.
   * @throws IOException IOException
   */
  private void writeDefaultProcessExecution(DefaultProcessExecution defaultProcessExecution, String tagName,
//CHECKSTYLE_OFF: LineLength
      org.codehaus.plexus.util.xml.pull.XmlSerializer serializer) throws java.io.IOException
//CHECKSTYLE_ON: LineLength
  {

    // The comment is written before the root element, right after the declaration.
    if ( this.fileComment != null ) {
      serializer.comment( this.fileComment );
    }

    // Prefixes are set before the root startTag so that their declarations land on the root
    // element.
    serializer.setPrefix("","https://resources.example/IBDataSet/${apiVersion}");
    serializer.setPrefix("xsi","http://www.w3.org/2001/XMLSchema-instance");
    serializer.startTag(NAMESPACE, tagName);
    // The schema location is written as an attribute with a literal prefixed name and an empty
    // namespace, not through the xsi namespace.
    serializer.attribute("","xsi:schemaLocation","https://resources.example/IBDataSet/${apiVersion} https://resources.example/xsd/IBDataSet-${apiVersion}");

    // Each scalar is written only when it is non-null, so an absent value leaves no element at
    // all.
    if (defaultProcessExecution.getId() != null) {
      serializer.startTag(NAMESPACE, "id").text(defaultProcessExecution.getId()).endTag(NAMESPACE, "id");
    }

    if (defaultProcessExecution.getExecutable() != null) {
      serializer.startTag(NAMESPACE, "executable").text(defaultProcessExecution.getExecutable()).endTag(NAMESPACE, "executable");
    }

    // Null and empty lists both produce no wrapper element; otherwise each entry becomes one
    // argument child in list order, and the cast needs every entry to be a String.
    if (defaultProcessExecution.getArguments() != null && defaultProcessExecution.getArguments().size() > 0) {
      serializer.startTag(NAMESPACE, "arguments");

      Iterator iter = defaultProcessExecution.getArguments().iterator();

      while (iter.hasNext() ) {
        String argument = (String) iter.next();

        serializer.startTag(NAMESPACE, "argument").text(argument).endTag(NAMESPACE, "argument");
      }
      serializer.endTag(NAMESPACE, "arguments");
    }

    // Read by reflection; the cast throws ClassCastException if the field holds anything other
    // than a String.
    String _timeout =
      (String) this.getReflectedValueOfDefaultProcessExecutionField(defaultProcessExecution, "timeout");

    if (_timeout != null) {

      serializer.startTag(NAMESPACE, "timeout").text(_timeout).endTag(NAMESPACE, "timeout");
    }

    // A false value writes nothing, so when the element is present its text is always true.
    if (defaultProcessExecution.isOptional()) {
      serializer.startTag(NAMESPACE, "optional").text(String.valueOf(defaultProcessExecution.isOptional())).endTag(
          NAMESPACE, "optional");
    }

    if (defaultProcessExecution.isBackground()) {

      serializer.startTag(NAMESPACE, "background").text(String.valueOf(defaultProcessExecution.isBackground())).endTag(
          NAMESPACE, "background");
    }

    if (defaultProcessExecution.getEnvironment() != null && defaultProcessExecution.getEnvironment().size() > 0) {
      serializer.startTag(NAMESPACE, "environment");

      // Each environment key becomes an element name with its value as text, e.g. key PATH with
      // value /bin gives a PATH element containing /bin; order follows the map's key iteration.
      Iterator iter = defaultProcessExecution.getEnvironment().keySet().iterator();
      while (iter.hasNext() ) {
        String key = (String) iter.next();
        String value = (String) defaultProcessExecution.getEnvironment().get(key);
        serializer.startTag(NAMESPACE, key).text(value).endTag(NAMESPACE, key);
      }
      serializer.endTag(NAMESPACE, "environment");
    }

    // Same pattern as arguments: one exitValue element per String entry, and no wrapper when the
    // list is null or empty.
    if (defaultProcessExecution.getExitValues() != null && defaultProcessExecution.getExitValues().size() > 0) {
      serializer.startTag(NAMESPACE, "exitValues");

      Iterator iter = defaultProcessExecution.getExitValues().iterator();

      while (iter.hasNext() ) {
        String exitValue = (String) iter.next();

        serializer.startTag(NAMESPACE, "exitValue").text(exitValue).endTag(NAMESPACE, "exitValue");
      }
      serializer.endTag(NAMESPACE, "exitValues");
    }

    // The stream paths and root are read reflectively like timeout and written only when non-null.
    String _stdOutPath =
      (String) this.getReflectedValueOfDefaultProcessExecutionField(defaultProcessExecution, "stdOutPath");

    if (_stdOutPath != null) {

      serializer.startTag(NAMESPACE, "stdOutPath").text(_stdOutPath).endTag(NAMESPACE, "stdOutPath");
    }

    String _stdErrPath =
      (String) this.getReflectedValueOfDefaultProcessExecutionField(defaultProcessExecution, "stdErrPath");

    if (_stdErrPath != null) {

      serializer.startTag(NAMESPACE, "stdErrPath").text(_stdErrPath).endTag(NAMESPACE, "stdErrPath");
    }

    String _stdInPath =
      (String) this.getReflectedValueOfDefaultProcessExecutionField(defaultProcessExecution, "stdInPath");

    if (_stdInPath != null) {

      serializer.startTag(NAMESPACE, "stdInPath").text(_stdInPath).endTag(NAMESPACE, "stdInPath");
    }

    String _root =
      (String) this.getReflectedValueOfDefaultProcessExecutionField(defaultProcessExecution, "root");

    if (_root != null) {

      serializer.startTag(NAMESPACE, "root").text(_root).endTag(NAMESPACE, "root");
    }

    // Closes the root using the same tag name it was opened with.
    serializer.endTag(NAMESPACE, tagName);
  }
}
