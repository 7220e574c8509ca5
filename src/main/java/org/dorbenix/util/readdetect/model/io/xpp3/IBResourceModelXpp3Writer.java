/*
 * Serializes an IBResourceModel to indented XML using the plexus MXSerializer. Both write
 * overloads set up a fresh serializer with two-space indentation and "\n" line breaks, bind it to
 * the destination, and open the document with the model's encoding. They then hand off to
 * writeIBResourceModel, which emits an optional leading comment, the root element with its
 * namespace declarations, and one child element per property that has a value. The
 * mostRecentReadTime value is read by reflection instead of through a getter. The file comment is
 * instance state, so it must be set before write and then applies to every later write on the same
 * instance.
 */
package org.dorbenix.util.readdetect.model.io.xpp3;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.codehaus.plexus.util.xml.pull.MXSerializer;
import org.codehaus.plexus.util.xml.pull.XmlSerializer;
import org.dorbenix.util.readdetect.model.IBResourceModel;

@SuppressWarnings("all")
public class IBResourceModelXpp3Writer {

    /**
     * Passed as the namespace of every start and end tag, so elements are written by local name
     * alone.
     */
    private static final String NAMESPACE = null;

    /**
     * When non-null, it is emitted as an XML comment ahead of the root element, and it stays in
     * effect for later write calls until it is replaced.
     */
    private String fileComment = null;

    /**
     * Method getReflectedValueOfIBResourceModelField.
     *
     * @param source
     *            a {@link org.dorbenix.util.readdetect.model.IBResourceModel} object.
     * @param field
     *            a {@link java.lang.String} object.
     * @return a {@link java.lang.Object} object.
     * @throws java.io.IOException
     *             if any.
     */
    public Object getReflectedValueOfIBResourceModelField(final IBResourceModel source, final String field)
            throws IOException {
        try {
            // getDeclaredField searches only IBResourceModel itself, so a field declared only in a
            // superclass fails with NoSuchFieldException.
            final Field declaredField = IBResourceModel.class.getDeclaredField(field);
            // Needed for private fields; without it, get throws IllegalAccessException.
            declaredField.setAccessible(true);
            return declaredField.get(source);
        } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
            // Every reflection failure, including a misspelled field name, surfaces as IOException
            // so callers can treat it like a write error.
            throw new IOException("Reflection failure", e);
        }
    }

    /**
     * Sets file comment
     *
     * @param fileComment
     *            the new file comment
     */
    public void setFileComment(final String fileComment) {
        this.fileComment = fileComment;
    }

    /**
     * Writes IBResourceModel XML through a writer.
     *
     * @param writer
     *            writer that receives the serialized XML.
     * @param iBResourceModel
     *            a {@link org.dorbenix.util.readdetect.model.IBResourceModel} object.
     * @throws java.io.IOException
     *             if any.
     */
    public void write(final Writer writer, final IBResourceModel iBResourceModel) throws IOException {
        final XmlSerializer serializer = new MXSerializer();
        // The line separator is fixed at "\n" rather than taken from the platform, so output line
        // breaks match on every system.
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");
        serializer.setOutput(writer);
        // Here the encoding only labels the XML declaration; the Writer itself decides the actual
        // bytes. A null standalone argument leaves the standalone attribute out.
        serializer.startDocument(iBResourceModel.getModelEncoding(), null);
        writeIBResourceModel(iBResourceModel, "IBResourceModel", serializer);
        serializer.endDocument();
    }

    /**
     * Writes IBResourceModel XML through an output stream.
     *
     * @param stream
     *            stream that receives the serialized XML bytes.
     * @param iBResourceModel
     *            a {@link org.dorbenix.util.readdetect.model.IBResourceModel} object.
     * @throws java.io.IOException
     *             if any.
     */
    public void write(final OutputStream stream, final IBResourceModel iBResourceModel) throws IOException {
        final XmlSerializer serializer = new MXSerializer();
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");
        // Unlike the Writer overload, the encoding is given to setOutput, so the bytes written
        // match the encoding named in the declaration.
        serializer.setOutput(stream, iBResourceModel.getModelEncoding());
        serializer.startDocument(iBResourceModel.getModelEncoding(), null);
        writeIBResourceModel(iBResourceModel, "IBResourceModel", serializer);
        serializer.endDocument();
    }

    /**
     * Method writeIBResourceModel.
     *
     * @param iBResourceModel
     *            a {@link org.dorbenix.util.readdetect.model.IBResourceModel} object.
     * @param tagName
     *            a {@link java.lang.String} object.
     * @param serializer
     *            a {@link org.codehaus.plexus.util.xml.pull.XmlSerializer} object.
     * @throws java.io.IOException
     *             if any.
     */
    private void writeIBResourceModel(final IBResourceModel iBResourceModel, final String tagName,
            final XmlSerializer serializer) throws IOException {
        if (fileComment != null) {
            serializer.comment(fileComment);
        }

        // Prefixes must be bound before startTag so that their xmlns declarations are attached to
        // the root element.
        serializer.setPrefix("", "https://resources.dorbenix.org/IBDataSet/${apiVersion}");
        serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        serializer.startTag(NAMESPACE, tagName);
        // Written with an empty namespace and a literal "xsi:" name, relying on the xsi prefix
        // bound just above.
        serializer.attribute("", "xsi:schemaLocation",
                "https://resources.dorbenix.org/IBDataSet/${apiVersion} https://resources.dorbenix.org/xsd/IBDataSet-${apiVersion}");

        if (iBResourceModel.getFilePath() != null) {
            serializer.startTag(NAMESPACE, "filePath").text(iBResourceModel.getFilePath()).endTag(NAMESPACE,
                    "filePath");
        }

        if (iBResourceModel.getFileChecksum() != null) {
            serializer.startTag(NAMESPACE, "fileChecksum").text(iBResourceModel.getFileChecksum()).endTag(NAMESPACE,
                    "fileChecksum");
        }

        // A type equal to application/octet-stream is skipped, the same as null, so that value
        // never appears in the output.
        if (iBResourceModel.getType() != null && !iBResourceModel.getType().equals("application/octet-stream")) {
            serializer.startTag(NAMESPACE, "type").text(iBResourceModel.getType()).endTag(NAMESPACE, "type");
        }

        if (iBResourceModel.getSource() != null) {
            serializer.startTag(NAMESPACE, "source").text(iBResourceModel.getSource()).endTag(NAMESPACE, "source");
        }

        if (iBResourceModel.getName() != null) {
            serializer.startTag(NAMESPACE, "name").text(iBResourceModel.getName()).endTag(NAMESPACE, "name");
        }

        // Read from the declared field through reflection and cast to Date.
        Date mostRecentReadTime = (Date) getReflectedValueOfIBResourceModelField(iBResourceModel, "mostRecentReadTime");

        if (mostRecentReadTime != null) {
            // A new formatter is created on each call. It uses the JVM default time zone, writes
            // three-digit milliseconds and adds no zone offset to the text.
            serializer.startTag(NAMESPACE, "mostRecentReadTime")
                    .text(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(mostRecentReadTime))
                    .endTag(NAMESPACE, "mostRecentReadTime");
        }

        // Any property that was null was skipped, so the root holds only the child elements that
        // were written.
        serializer.endTag(NAMESPACE, tagName);
    }
}
