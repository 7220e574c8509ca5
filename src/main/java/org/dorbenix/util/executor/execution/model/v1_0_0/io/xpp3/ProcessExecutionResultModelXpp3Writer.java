/*
 * Writes a DefaultProcessExecutionResult as an indented XML document rooted at
 * processExecutionResult, including a nested exception element built from its ThrowableModel. The
 * write overloads set up an MXSerializer and delegate to writeDefaultProcessExecutionResult. That
 * method writes the optional comment and namespace prefixes, then each present property in a fixed
 * order. The result code and the exception are read from private fields by reflection. The
 * exception goes through writeThrowableModel, which writes each of its frames through
 * writeStackTraceModel.
 */
package org.dorbenix.util.executor.execution.model.v1_0_0.io.xpp3;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Iterator;

import org.codehaus.plexus.util.xml.pull.MXSerializer;
import org.codehaus.plexus.util.xml.pull.XmlSerializer;
import org.dorbenix.util.executor.execution.model.v1_0_0.DefaultProcessExecutionResult;
import org.dorbenix.util.executor.execution.model.v1_0_0.StackTraceModel;
import org.dorbenix.util.executor.execution.model.v1_0_0.ThrowableModel;

//CHECKSTYLE_OFF: LineLength
public class ProcessExecutionResultModelXpp3Writer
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
   * Method getReflectedValueOfDefaultProcessExecutionResultField.
   *
   * @param source DefaultProcessExecutionResult
   * @param field java.lang.String
   * @return Object
   * @throws java.io.IOException if any.
   */
  public Object getReflectedValueOfDefaultProcessExecutionResultField(DefaultProcessExecutionResult source, String field)
//CHECKSTYLE_OFF: LineLength
    throws java.io.IOException
//CHECKSTYLE_ON: LineLength
  {
    // Only fields declared directly on DefaultProcessExecutionResult are found; setAccessible
    // opens private ones for reading.
    try {
      final Field privateField = DefaultProcessExecutionResult.class.getDeclaredField(field);
      privateField.setAccessible(true);
      return privateField.get(source);
    }
    catch (NoSuchFieldException|SecurityException|IllegalArgumentException|IllegalAccessException e) {
      // Any reflection failure, such as a misspelled field name, becomes an IOException with the
      // cause kept.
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
    // Stays in effect for every later write until it is set back to null.
    this.fileComment = fileComment;
  }

  /**
   * Method write.
   *
   * @param writer a writer.
   * @param defaultProcessExecutionResult DefaultProcessExecutionResult
   * @throws IOException IOException
   */
  public void write(Writer writer, DefaultProcessExecutionResult defaultProcessExecutionResult)
    throws java.io.IOException
  {
    // Each call builds its own serializer, with two-space indentation and newline line endings.
    XmlSerializer serializer = new MXSerializer();
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");

    // The Writer controls the actual encoding; the model's encoding is only named in the
    // declaration.
    serializer.setOutput(writer);
    serializer.startDocument(defaultProcessExecutionResult.getModelEncoding(), null);
    writeDefaultProcessExecutionResult(defaultProcessExecutionResult, "processExecutionResult", serializer);
    serializer.endDocument();
  }

  /**
   * Method write.
   *
   * @param stream a stream.
   * @param defaultProcessExecutionResult DefaultProcessExecutionResult
   * @throws IOException IOException
   */
  public void write(OutputStream stream, DefaultProcessExecutionResult defaultProcessExecutionResult)
    throws java.io.IOException
  {
    XmlSerializer serializer = new MXSerializer();
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
    serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");

    // The stream is encoded with the model's encoding, so the bytes match the declaration.
    serializer.setOutput(stream, defaultProcessExecutionResult.getModelEncoding());
    serializer.startDocument(defaultProcessExecutionResult.getModelEncoding(), null);
    writeDefaultProcessExecutionResult(defaultProcessExecutionResult, "processExecutionResult", serializer);
    serializer.endDocument();
  }

  /**
   * Method writeDefaultProcessExecutionResult.
   *
   * @param defaultProcessExecutionResult DefaultProcessExecutionResult
   * @param serializer XmlSerializer
   * @param tagName a tag name.
   * @throws IOException IOException
   */
  private void writeDefaultProcessExecutionResult(DefaultProcessExecutionResult defaultProcessExecutionResult, String tagName,
//CHECKSTYLE_OFF: LineLength
      org.codehaus.plexus.util.xml.pull.XmlSerializer serializer) throws java.io.IOException
//CHECKSTYLE_ON: LineLength
  {

    // Emitted before the root element so it sits at the top of the document.
    if ( this.fileComment != null ) {
      serializer.comment( this.fileComment );
    }

    // The prefixes must be registered before the root startTag for their declarations to appear on
    // it.
    serializer.setPrefix("","https://resources.example/IBDataSet/${apiVersion}");
    serializer.setPrefix("xsi","http://www.w3.org/2001/XMLSchema-instance");
    serializer.startTag(NAMESPACE, tagName);
    serializer.attribute("","xsi:schemaLocation","https://resources.example/IBDataSet/${apiVersion} https://resources.example/xsd/IBDataSet-${apiVersion}");

    if (defaultProcessExecutionResult.getId() != null) {
      serializer.startTag(NAMESPACE, "id").text(defaultProcessExecutionResult.getId()).endTag(NAMESPACE, "id");
    }

    // start and runtime are written as text only when non-null.
    if (defaultProcessExecutionResult.getStart() != null) {
      serializer.startTag(NAMESPACE, "start").text(defaultProcessExecutionResult.getStart()).endTag(NAMESPACE, "start");
    }

    if (defaultProcessExecutionResult.getRuntime() != null) {
      serializer.startTag(NAMESPACE, "runtime").text(defaultProcessExecutionResult.getRuntime()).endTag(NAMESPACE, "runtime");
    }

    // Read reflectively, and the field must hold a String or the cast throws ClassCastException.
    String _resultCode =
      (String) this.getReflectedValueOfDefaultProcessExecutionResultField(defaultProcessExecutionResult, "resultCode");

    if (_resultCode != null) {

      serializer.startTag(NAMESPACE, "resultCode").text(_resultCode).endTag(NAMESPACE, "resultCode");
    }

    // Each line becomes a child inside a wrapper of the same name, e.g. lines a and b give a
    // stdOut wrapper holding two stdOut children; a null or empty list writes no wrapper.
    if (defaultProcessExecutionResult.getStdOut() != null && defaultProcessExecutionResult.getStdOut().size() > 0) {
      serializer.startTag(NAMESPACE, "stdOut");

      Iterator iter = defaultProcessExecutionResult.getStdOut().iterator();

      while (iter.hasNext() ) {
        String stdOut = (String) iter.next();

        serializer.startTag(NAMESPACE, "stdOut").text(stdOut).endTag(NAMESPACE, "stdOut");
      }
      serializer.endTag(NAMESPACE, "stdOut");
    }

    // Standard error follows the same layout as standard output, with stdErr used for both the
    // wrapper and its children.
    if (defaultProcessExecutionResult.getStdErr() != null && defaultProcessExecutionResult.getStdErr().size() > 0) {
      serializer.startTag(NAMESPACE, "stdErr");

      Iterator iter = defaultProcessExecutionResult.getStdErr().iterator();

      while (iter.hasNext() ) {
        String stdErr = (String) iter.next();

        serializer.startTag(NAMESPACE, "stdErr").text(stdErr).endTag(NAMESPACE, "stdErr");
      }
      serializer.endTag(NAMESPACE, "stdErr");
    }

    if (defaultProcessExecutionResult.getEnvironment() != null && defaultProcessExecutionResult.getEnvironment().size() > 0) {
      serializer.startTag(NAMESPACE, "environment");

      // Environment keys are used directly as element names, with each value as text, in the map's
      // iteration order.
      Iterator iter = defaultProcessExecutionResult.getEnvironment().keySet().iterator();
      while (iter.hasNext() ) {
        String key = (String) iter.next();
        String value = (String) defaultProcessExecutionResult.getEnvironment().get(key);
        serializer.startTag(NAMESPACE, key).text(value).endTag(NAMESPACE, key);
      }
      serializer.endTag(NAMESPACE, "environment");
    }

    // The field must hold a ThrowableModel; when it is null no exception element is written.
    ThrowableModel _exception =
      (ThrowableModel) this.getReflectedValueOfDefaultProcessExecutionResultField(defaultProcessExecutionResult, "exception");

    if (_exception != null) {

      this.writeThrowableModel(_exception, "exception", serializer);
    }

    serializer.endTag(NAMESPACE, tagName);
  }

  /**
   * Method writeStackTraceModel.
   *
   * @param stackTraceModel StackTraceModel
   * @param serializer XmlSerializer
   * @param tagName a tag name.
   * @throws IOException IOException
   */
  private void writeStackTraceModel(StackTraceModel stackTraceModel, String tagName, org.codehaus.plexus.util.xml.pull.XmlSerializer serializer)
//CHECKSTYLE_OFF: LineLength
    throws java.io.IOException
//CHECKSTYLE_ON: LineLength
  {
    // The element name comes from the caller; writeThrowableModel passes stack for every frame.
    serializer.startTag(NAMESPACE, tagName);

    if (stackTraceModel.getDeclaringClass() != null) {
      serializer.startTag(NAMESPACE, "declaringClass").text(stackTraceModel.getDeclaringClass()).endTag(NAMESPACE, "declaringClass");
    }

    if (stackTraceModel.getFileName() != null) {
      serializer.startTag(NAMESPACE, "fileName").text(stackTraceModel.getFileName()).endTag(NAMESPACE, "fileName");
    }

    // Zero is treated as unset and left out; any other number, negative ones included, is written
    // as is, e.g. -2 becomes the text -2.
    if (stackTraceModel.getLineNumber() != 0) {

      serializer.startTag(NAMESPACE, "lineNumber").text(String.valueOf(stackTraceModel.getLineNumber())).endTag(NAMESPACE, "lineNumber");
    }

    if (stackTraceModel.getMethodName() != null) {
      serializer.startTag(NAMESPACE, "methodName").text(stackTraceModel.getMethodName()).endTag(NAMESPACE, "methodName");
    }

    serializer.endTag(NAMESPACE, tagName);
  }

  /**
   * Method writeThrowableModel.
   *
   * @param throwableModel ThrowableModel
   * @param serializer XmlSerializer
   * @param tagName a tag name.
   * @throws IOException IOException
   */
  private void writeThrowableModel(ThrowableModel throwableModel, String tagName, org.codehaus.plexus.util.xml.pull.XmlSerializer serializer)
//CHECKSTYLE_OFF: LineLength
    throws java.io.IOException
//CHECKSTYLE_ON: LineLength
  {
    // Child elements are written only for a non-null class name and message.
    serializer.startTag(NAMESPACE, tagName);

    if (throwableModel.getKlass() != null) {
      serializer.startTag(NAMESPACE, "klass").text(throwableModel.getKlass()).endTag(NAMESPACE, "klass");
    }

    if (throwableModel.getMessage() != null) {
      serializer.startTag(NAMESPACE, "message").text(throwableModel.getMessage()).endTag(NAMESPACE, "message");
    }

    // getStack never returns null because it creates an empty list on the model, so only the size
    // check decides; an empty stack writes no stack element.
    if (throwableModel.getStack() != null && throwableModel.getStack().size() > 0) {
      serializer.startTag(NAMESPACE, "stack");

      Iterator iter = throwableModel.getStack().iterator();

      while (iter.hasNext() ) {
        StackTraceModel o = (StackTraceModel) iter.next();
        // Each frame becomes a stack element inside the stack wrapper, in list order, so the frame
        // order survives the round trip.
        this.writeStackTraceModel(o, "stack", serializer);
      }
      serializer.endTag(NAMESPACE, "stack");
    }

    // Closes the exception element opened at the start of this method.
    serializer.endTag(NAMESPACE, tagName);
  }
}
