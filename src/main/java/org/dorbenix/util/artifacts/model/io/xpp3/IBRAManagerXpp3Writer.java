/*
 * Serializes a RepositoryAccessConfiguration tree to XML via the plexus XmlPull serializer
 * (MXSerializer), indented with two spaces and "\n" line breaks. Either public write method sets
 * up the serializer and hands it to writeRepositoryAccessConfiguration, which recurses through
 * instances, credentials, restrictions and types; each private writer opens its element under the
 * tag name its caller passes, writes the children that hold a value, and closes the element. Null
 * fields, empty lists and a few default values are left out. The only state kept between calls is
 * the optional fileComment, written ahead of the root element.
 */
package org.dorbenix.util.artifacts.model.io.xpp3;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Iterator;

import org.codehaus.plexus.util.xml.pull.MXSerializer;
import org.codehaus.plexus.util.xml.pull.XmlSerializer;
import org.dorbenix.util.artifacts.model.ArtifactServicesConfigInstance;
import org.dorbenix.util.artifacts.model.Credential;
import org.dorbenix.util.artifacts.model.RepositoryAccessConfiguration;
import org.dorbenix.util.artifacts.model.Restriction;
import org.dorbenix.util.artifacts.model.Type;

/**
 * Each write call builds its own serializer, so fileComment is the only state one call leaves for
 * the next.
 */
public class IBRAManagerXpp3Writer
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
    private String fileComment;

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method setFileComment.
     *
     * @param fileComment
     */
    public void setFileComment(final String fileComment)
    {
        // The comment stays set for every later write on this instance; passing null stops it
        // being written.
        this.fileComment = fileComment;
    }

    /**
     * Method write.
     *
     * @param writer
     * @param repositoryAccessConfiguration
     * @throws IOException
     */
    public void write(final Writer writer, final RepositoryAccessConfiguration repositoryAccessConfiguration)
            throws IOException
    {
        final XmlSerializer serializer = new MXSerializer();
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");
        serializer.setOutput(writer);
        // The declaration names the model's encoding, but the Writer decides the actual
        // characters-to-bytes encoding, so the two must agree for a correct file; null leaves out
        // the standalone attribute.
        serializer.startDocument(repositoryAccessConfiguration.getModelEncoding(), null);
        writeRepositoryAccessConfiguration(repositoryAccessConfiguration, "repositoryAccessConfiguration", serializer);
        // Per the XmlPull contract, endDocument closes any still-open tags and flushes; the writer
        // itself is not closed here.
        serializer.endDocument();
    }

    /**
     * Method write.
     *
     * @param stream
     * @param repositoryAccessConfiguration
     * @throws IOException
     */
    public void write(final OutputStream stream, final RepositoryAccessConfiguration repositoryAccessConfiguration)
            throws IOException
    {
        final XmlSerializer serializer = new MXSerializer();
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "  ");
        serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");
        // Unlike the Writer overload, the model encoding drives both the byte encoding of the
        // stream and the XML declaration, so the two cannot disagree.
        serializer.setOutput(stream, repositoryAccessConfiguration.getModelEncoding());
        serializer.startDocument(repositoryAccessConfiguration.getModelEncoding(), null);
        writeRepositoryAccessConfiguration(repositoryAccessConfiguration, "repositoryAccessConfiguration", serializer);
        serializer.endDocument();
    }

    /**
     * Method writeArtifactServicesConfigInstance.
     *
     * @param artifactServicesConfigInstance
     *            a artifactServicesConfigInstance object.
     * @param tagName
     *            a tagName object.
     * @param serializer
     *            a serializer object.
     * @throws IOException
     */
    private void writeArtifactServicesConfigInstance(final ArtifactServicesConfigInstance artifactServicesConfigInstance,
            final String tagName, final XmlSerializer serializer) throws IOException
    {
        // NAMESPACE is null, so every element is written under its bare name and falls under the
        // default namespace declared on the root.
        serializer.startTag(NAMESPACE, tagName);

        if (artifactServicesConfigInstance.getId() != null)
        {
            serializer.startTag(NAMESPACE, "id")
                    .text(artifactServicesConfigInstance.getId()).endTag(NAMESPACE, "id");
        }

        if (artifactServicesConfigInstance.getName() != null)
        {
            serializer.startTag(NAMESPACE, "name")
                    .text(artifactServicesConfigInstance.getName()).endTag(NAMESPACE, "name");
        }

        // Zero counts as unset: a weight of 5 gives <weight>5</weight>, a weight of 0 writes
        // nothing, and a negative weight is still written.
        if (artifactServicesConfigInstance.getWeight() != 0)
        {
            serializer.startTag(NAMESPACE, "weight")
                    .text(String.valueOf(artifactServicesConfigInstance.getWeight())).endTag(NAMESPACE, "weight");
        }

        if (artifactServicesConfigInstance.getLocalRepo() != null)
        {
            serializer.startTag(NAMESPACE, "localRepo")
                    .text(artifactServicesConfigInstance.getLocalRepo()).endTag(NAMESPACE, "localRepo");
        }

        if (artifactServicesConfigInstance.getRemoteRepo() != null)
        {
            serializer.startTag(NAMESPACE, "remoteRepo")
                    .text(artifactServicesConfigInstance.getRemoteRepo()).endTag(NAMESPACE, "remoteRepo");
        }

        // The flag is an object here, so null omits the element while false is still written as
        // <normalizeSnapshots>false</normalizeSnapshots>.
        if (artifactServicesConfigInstance.isNormalizeSnapshots() != null)
        {
            serializer.startTag(NAMESPACE, "normalizeSnapshots")
                    .text(String.valueOf(artifactServicesConfigInstance.isNormalizeSnapshots())).endTag(NAMESPACE, "normalizeSnapshots");
        }

        if (artifactServicesConfigInstance.getCredentials() != null)
        {
            // The credential nests as its own element named "credentials", with only the fields
            // that are set.
            writeCredential(artifactServicesConfigInstance.getCredentials(), "credentials", serializer);
        }

        // A null list and an empty list both produce no <inclusions> wrapper, so a reader of the
        // XML cannot tell them apart.
        if ((artifactServicesConfigInstance.getInclusions() != null) && (artifactServicesConfigInstance.getInclusions().size() > 0))
        {
            serializer.startTag(NAMESPACE, "inclusions");

            final Iterator<Restriction> iter = artifactServicesConfigInstance.getInclusions()
                    .iterator();
            while (iter.hasNext())
            {
                // A list holding any other type fails here with ClassCastException.
                final Restriction o = iter.next();
                writeRestriction(o, "inclusion", serializer);
            }
            serializer.endTag(NAMESPACE, "inclusions");
        }

        // Same rule as inclusions: the <exclusions> wrapper appears only when at least one
        // restriction is present, each as an <exclusion> child in list order.
        if ((artifactServicesConfigInstance.getExclusions() != null) && (artifactServicesConfigInstance.getExclusions().size() > 0))
        {
            serializer.startTag(NAMESPACE, "exclusions");

            final Iterator<Restriction> iter = artifactServicesConfigInstance.getExclusions()
                    .iterator();
            while (iter.hasNext())
            {
                final Restriction o = iter.next();
                writeRestriction(o, "exclusion", serializer);
            }
            serializer.endTag(NAMESPACE, "exclusions");
        }
        // Closing with the same tagName the caller passed keeps start and end tags paired; a
        // mismatch makes the serializer fail.
        serializer.endTag(NAMESPACE, tagName);
    }

    /**
     * Method writeCredential.
     *
     * @param credential
     *            a credential object.
     * @param tagName
     *            a tagName object.
     * @param serializer
     *            a serializer object.
     * @throws IOException
     */
    private void writeCredential(final Credential credential, final String tagName, final XmlSerializer serializer) throws IOException
    {
        // All three credential fields are optional; a credential with none set still yields an
        // empty element.
        serializer.startTag(NAMESPACE, tagName);

        if (credential.getServerId() != null)
        {
            serializer.startTag(NAMESPACE, "serverId")
                    .text(credential.getServerId()).endTag(NAMESPACE, "serverId");
        }

        if (credential.getPrincipal() != null)
        {
            serializer.startTag(NAMESPACE, "principal")
                    .text(credential.getPrincipal()).endTag(NAMESPACE, "principal");
        }

        if (credential.getSecret() != null)
        {
            // The secret goes into the XML as plain text, unchanged.
            serializer.startTag(NAMESPACE, "secret")
                    .text(credential.getSecret()).endTag(NAMESPACE, "secret");
        }
        serializer.endTag(NAMESPACE, tagName);
    }

    /**
     * Method writeRepositoryAccessConfiguration.
     *
     * @param repositoryAccessConfiguration
     *            a repositoryAccessConfiguration object.
     * @param tagName
     *            a tagName object.
     * @param serializer
     *            a serializer object.
     * @throws IOException
     */
    private void writeRepositoryAccessConfiguration(final RepositoryAccessConfiguration repositoryAccessConfiguration,
            final String tagName, final XmlSerializer serializer) throws IOException
    {
        // Written after startDocument but before the root start tag, so the comment sits in the
        // prolog between the XML declaration and the root.
        if (fileComment != null)
        {
            serializer.comment(fileComment);
        }
        // Prefixes must be bound before startTag so the serializer emits the default-namespace and
        // xsi declarations on the root element itself.
        serializer.setPrefix("", "https://resources.dorbenix.org/ASC/0.9.2");
        serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        serializer.startTag(NAMESPACE, tagName);
        // The attribute name carries the xsi prefix literally and relies on the binding made
        // above; it has to come right after startTag, because attributes can't be added once child
        // content is written.
        serializer.attribute("", "xsi:schemaLocation",
                "https://resources.dorbenix.org/ASC/0.9.2 https://resources.dorbenix.org/xsd/Deployment-0.9.2");

        // "0.9.2" is treated as the default and omitted: "0.9.2" writes nothing, while "0.9.1"
        // produces <modelVersion>0.9.1</modelVersion>.
        if ((repositoryAccessConfiguration.getModelVersion() != null) && !repositoryAccessConfiguration.getModelVersion()
                .equals("0.9.2"))
        {
            serializer.startTag(NAMESPACE, "modelVersion")
                    .text(repositoryAccessConfiguration.getModelVersion()).endTag(NAMESPACE, "modelVersion");
        }

        if (repositoryAccessConfiguration.getName() != null)
        {
            serializer.startTag(NAMESPACE, "name")
                    .text(repositoryAccessConfiguration.getName()).endTag(NAMESPACE, "name");
        }

        if (repositoryAccessConfiguration.getDescription() != null)
        {
            serializer.startTag(NAMESPACE, "description")
                    .text(repositoryAccessConfiguration.getDescription()).endTag(NAMESPACE, "description");
        }

        // Instances are written in iteration order, each as an <instance> element, inside a
        // wrapper that is dropped when the list is null or empty.
        if ((repositoryAccessConfiguration.getInstances() != null) && (repositoryAccessConfiguration.getInstances().size() > 0))
        {
            serializer.startTag(NAMESPACE, "instances");

            final Iterator<ArtifactServicesConfigInstance> iter = repositoryAccessConfiguration.getInstances()
                    .iterator();
            while (iter.hasNext())
            {
                final ArtifactServicesConfigInstance o = iter.next();
                writeArtifactServicesConfigInstance(o, "instance", serializer);
            }
            serializer.endTag(NAMESPACE, "instances");
        }

        // "default" is treated as the implicit value and omitted; any other non-null name, such as
        // "primary", is written out.
        if ((repositoryAccessConfiguration.getDefaultInstance() != null)
                && !repositoryAccessConfiguration.getDefaultInstance()
                        .equals("default"))
        {
            serializer.startTag(NAMESPACE, "defaultInstance")
                    .text(repositoryAccessConfiguration.getDefaultInstance()).endTag(NAMESPACE, "defaultInstance");
        }
        // Closes the root, which, like every element here, uses the tag name the caller passed.
        serializer.endTag(NAMESPACE, tagName);
    }

    /**
     * Method writeRestriction.
     *
     * @param restriction
     *            a restriction object.
     * @param tagName
     *            a tagName object.
     * @param serializer
     *            a serializer object.
     * @throws IOException
     */
    private void writeRestriction(final Restriction restriction, final String tagName, final XmlSerializer serializer) throws IOException
    {
        // A restriction with neither types nor scopes still produces an empty element under the
        // given tag.
        serializer.startTag(NAMESPACE, tagName);

        // Each Type nests as a <type> element holding its optional classifier and extension,
        // wrapped in <types> only when the list has entries.
        if ((restriction.getTypes() != null) && (restriction.getTypes().size() > 0))
        {
            serializer.startTag(NAMESPACE, "types");

            final Iterator<Type> iter = restriction.getTypes().iterator();
            while (iter.hasNext())
            {
                final Type o = iter.next();
                writeType(o, "type", serializer);
            }
            serializer.endTag(NAMESPACE, "types");
        }

        if ((restriction.getScopes() != null) && (restriction.getScopes().size() > 0))
        {
            serializer.startTag(NAMESPACE, "scopes");

            // Scopes are plain strings, so each becomes a text-only <scope> element written in
            // list order without further checks.
            final Iterator<String> iter = restriction.getScopes().iterator();
            while (iter.hasNext())
            {
                final String scope = iter.next();
                serializer.startTag(NAMESPACE, "scope")
                        .text(scope).endTag(NAMESPACE, "scope");
            }
            serializer.endTag(NAMESPACE, "scopes");
        }
        // Closes the restriction element under the tag name the caller passed ("inclusion" or
        // "exclusion").
        serializer.endTag(NAMESPACE, tagName);
    }

    /**
     * Method writeType.
     *
     * @param type
     *            a type object.
     * @param tagName
     *            a tagName object.
     * @param serializer
     *            a serializer object.
     * @throws IOException
     */
    private void writeType(final Type type, final String tagName, final XmlSerializer serializer) throws IOException
    {
        // A type with neither classifier nor extension set is still written, as an empty element.
        serializer.startTag(NAMESPACE, tagName);

        if (type.getClassifier() != null)
        {
            serializer.startTag(NAMESPACE, "classifier")
                    .text(type.getClassifier()).endTag(NAMESPACE, "classifier");
        }

        // The extension follows the classifier, so the child order in the XML is fixed regardless
        // of which fields are set.
        if (type.getExtension() != null)
        {
            serializer.startTag(NAMESPACE, "extension")
                    .text(type.getExtension()).endTag(NAMESPACE, "extension");
        }
        // Closes the <type> element opened above, keeping the tag pair balanced inside <types>.
        serializer.endTag(NAMESPACE, tagName);
    }
}
