package org.dorbenix.util.readdetect.model.v1_0;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

import java.io.Serializable;
import java.time.Instant;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * IB Resource
 * 
 */
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "modelVersion", "metadata", "path", "streamChecksum",
		"streamType", "streamSource", "streamSize", "streamName", "description", "mostRecentReadTime", "lastUpdate",
		"created", "acquired", "realized" })
public class IBResourceModel implements Serializable {

	/**
	 * Declares to which version of descriptor this configuration conforms.
	 * This value is the api version (major.minor) for transportable schemas
	 * and conforms to semantic versioning
	 * (Required)
	 * 
	 */
	@JsonProperty("modelVersion")
	@JsonPropertyDescription("Declares to which version of descriptor this configuration conforms.\nThis value is the api version (major.minor) for transportable schemas and conforms to semantic versioning")
	@Nonnull
	private String modelVersion = "1.0";
	/**
	 * Optional metadata for the resource
	 * 
	 */
	@JsonProperty("metadata")
	@JsonPropertyDescription("Metadata")
	@Nullable
	private IBMetadataModel metadata;
	/**
	 * The path of the item.  
	 * For some types of resource, this value is relative to whatever RelativeRoot existed at read time.
	 * For others, it will be the equivalent to the source url.
	 * 
	 */
	@JsonProperty("path")
	@JsonPropertyDescription("The path of the item.  \nFor some types of resource, this value is relative to whatever RelativeRoot existed at read time.\nFor others, it will be the equivalent to the source url.")
	@Nullable
	private java.lang.String path;
	/**
	 * calculated SHA-512 of the other values in the schema.
	 * This value is used to produce the uuid.
	 * 
	 */
	@JsonProperty("streamChecksum")
	@JsonPropertyDescription("calculated SHA-512 of the other values in the schema.\nThis value is used to produce the uuid.")
	@Nonnull
	private String streamChecksum;
	/**
	 * Stringified version of a MIME type for the datastream that is represented in the schema.
	 * 
	 */
	@JsonProperty("streamType")
	@JsonPropertyDescription("Stringified version of a MIME type for the datastream that is represented in the schema.")
	@Nonnull
	private String streamType = "application/octet-stream";
	/**
	 * Source URL-like.
	 * This is where the stream ORIGINATED.
	 * It is only used for realization, if possible, and for reference otherwise.
	 * 
	 */
	@JsonProperty("streamSource")
	@JsonPropertyDescription("Source URL-like.\nThis is where the stream ORIGINATED.\nIt is only used for realization, if possible, and for reference otherwise.")
	@Nonnull
	private String streamSource;
	/**
	 * Length in bytes of the resource, if known.
	 * 
	 */
	@JsonProperty("streamSize")
	@JsonPropertyDescription("Length in bytes of the resource, if known.")
	@Nonnull
	private Long streamSize;
	/**
	 * <i><b>Filename</b></i> of the resource.  
	 * This is the <i>filename</i>of the original resource.
	 * Alternately, it can be a filename that is expected
	 * to be used if the file is written somewhere.  
	 * (Required)
	 * 
	 */
	@JsonProperty("streamName")
	@JsonPropertyDescription("<i><b>Filename</b></i> of the resource.  \nThis is the <i>filename</i>of the original resource.\nAlternately, it can be a filename that is expected\nto be used if the file is written somewhere.  ")
	@Nonnull
	private String streamName;
	/**
	 * A human-readable description of the resource.
	 * 
	 */
	@JsonProperty("description")
	@JsonPropertyDescription("A human-readable description of the resource.")
	@Nullable
	private String description;
	/**
	 * Most recent read time for the file, per the OS attributes.
	 * This may not be valid on some filesystems.
	 * 
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", timezone = "UTC")
	@JsonProperty("mostRecentReadTime")
	@JsonPropertyDescription("Most recent read time for the file, per the OS attributes.\nThis may not be valid on some filesystems.")
	@Nullable
	private Instant mostRecentReadTime;
	/**
	 * The instant that this resource was last updated, if possible.
	 * 
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", timezone = "UTC")
	@JsonProperty("lastUpdate")
	@JsonPropertyDescription("The instant that this resource was last updated, if possible.")
	@Nullable
	private Instant lastUpdate;
	/**
	 * The instant that the [ original ] file was created.
	 * 
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", timezone = "UTC")
	@JsonProperty("created")
	@JsonPropertyDescription("The instant that the [ original ] file was created.")
	@Nullable
	private Instant created;
	/**
	 * The instant that the [ original ] file was acquired, if possible.
	 * 
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", timezone = "UTC")
	@JsonProperty("acquired")
	@JsonPropertyDescription("The instant that the [ original ] file was acquired, if possible.")
	@Nullable
	private Instant acquired;
	/**
	 * The instant that the [ original ] file was cached.  The existence of this
	 * field implies a cached file
	 * 
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", timezone = "UTC")
	@JsonProperty("realized")
	@JsonPropertyDescription("The instant that the [ original ] file was cached.  The existence of this\nfield implies a cached file")
	@Nullable
	private Instant realized;
	// Identity marker for get(). It is compared with != rather than equals, so no property value,
	// including null from an unset field, can be mistaken for "not defined". Being static, it is
	// not part of the serialized form.
	protected final static Object NOT_FOUND_VALUE = new Object();

	// Changing this value makes previously serialized instances fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = -9181662000029081919L;

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public IBResourceModel() {
		// Keeps the field initializers, so a fresh instance has modelVersion "1.0" and streamType
		// "application/octet-stream". All other fields start null.
		super();
	}

	/**
	 * Copy constructor
	 * 
	 * @param source
	 */
	public IBResourceModel(IBResourceModel source) {
		// Shallow copy. The metadata reference is shared with source, so mutating it through
		// either object affects both. A null source throws NullPointerException.
		super();
		this.modelVersion = source.modelVersion;
		this.metadata = source.metadata;
		this.path = source.path;
		this.streamChecksum = source.streamChecksum;
		this.streamType = source.streamType;
		this.streamSource = source.streamSource;
		this.streamSize = source.streamSize;
		this.streamName = source.streamName;
		this.description = source.description;
		this.mostRecentReadTime = source.mostRecentReadTime;
		this.lastUpdate = source.lastUpdate;
		this.created = source.created;
		this.acquired = source.acquired;
		this.realized = source.realized;
	}

	// The names must follow the parameter order exactly, because tools reading
	// @ConstructorProperties bind them by position.
	@java.beans.ConstructorProperties({ "modelVersion", "metadata", "path", "streamChecksum", "streamType",
			"streamSource", "streamSize", "streamName", "description", "mostRecentReadTime", "lastUpdate", "created",
			"acquired", "realized" })
	public IBResourceModel(String modelVersion, IBMetadataModel metadata, java.lang.String path, String streamChecksum,
			String streamType, String streamSource, Long streamSize, String streamName, String description,
			Instant mostRecentReadTime, Instant lastUpdate, Instant created, Instant acquired, Instant realized) {
		// Field initializers run before this body, so passing null for modelVersion or streamType
		// replaces the defaults "1.0" and "application/octet-stream" with null. No argument is
		// checked, despite the @Nonnull field annotations.
		super();
		this.modelVersion = modelVersion;
		this.metadata = metadata;
		this.path = path;
		this.streamChecksum = streamChecksum;
		this.streamType = streamType;
		this.streamSource = streamSource;
		this.streamSize = streamSize;
		this.streamName = streamName;
		this.description = description;
		this.mostRecentReadTime = mostRecentReadTime;
		this.lastUpdate = lastUpdate;
		this.created = created;
		this.acquired = acquired;
		this.realized = realized;
	}

	// Each call creates a new builder holding its own fresh instance. The return type is the raw
	// base type, so chained with* calls carry no type parameter.
	public static IBResourceModelBuilderBase builder() {
		return new IBResourceModelBuilder();
	}

	/**
	 * Declares to which version of descriptor this configuration conforms. This
	 * value is the api version (major.minor) for transportable schemas and
	 * conforms to semantic versioning (Required)
	 * 
	 */
	@JsonProperty("modelVersion")
	public String getModelVersion() {
		return modelVersion;
	}

	/**
	 * Declares to which version of descriptor this configuration conforms. This
	 * value is the api version (major.minor) for transportable schemas and
	 * conforms to semantic versioning (Required)
	 * 
	 */
	@JsonProperty("modelVersion")
	public void setModelVersion(String modelVersion) {
		this.modelVersion = modelVersion;
	}

	/**
	 * Optional metadata for the resource
	 * 
	 */
	@JsonProperty("metadata")
	public Optional<IBMetadataModel> getMetadata() {
		// Only the getter wraps the field, and the field itself stays nullable. An absent value
		// comes back as Optional.empty(), while setMetadata(null) stores null directly.
		return Optional.ofNullable(metadata);
	}

	/**
	 * Optional metadata for the resource
	 * 
	 */
	@JsonProperty("metadata")
	public void setMetadata(IBMetadataModel metadata) {
		this.metadata = metadata;
	}

	/**
	 * The path of the item. For some types of resource, this value is relative
	 * to whatever RelativeRoot existed at read time. For others, it will be the
	 * equivalent to the source url.
	 * 
	 */
	@JsonProperty("path")
	public Optional<java.lang.String> getPath() {
		return Optional.ofNullable(path);
	}

	/**
	 * The path of the item. For some types of resource, this value is relative
	 * to whatever RelativeRoot existed at read time. For others, it will be the
	 * equivalent to the source url.
	 * 
	 */
	@JsonProperty("path")
	public void setPath(java.lang.String path) {
		this.path = path;
	}

	/**
	 * calculated SHA-512 of the other values in the schema. This value is used
	 * to produce the uuid.
	 * 
	 */
	@JsonProperty("streamChecksum")
	public String getStreamChecksum() {
		return streamChecksum;
	}

	/**
	 * calculated SHA-512 of the other values in the schema. This value is used
	 * to produce the uuid.
	 * 
	 */
	@JsonProperty("streamChecksum")
	public void setStreamChecksum(String streamChecksum) {
		this.streamChecksum = streamChecksum;
	}

	/**
	 * Stringified version of a MIME type for the datastream that is represented
	 * in the schema.
	 * 
	 */
	@JsonProperty("streamType")
	public String getStreamType() {
		return streamType;
	}

	/**
	 * Stringified version of a MIME type for the datastream that is represented
	 * in the schema.
	 * 
	 */
	@JsonProperty("streamType")
	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	/**
	 * Source URL-like. This is where the stream ORIGINATED. It is only used for
	 * realization, if possible, and for reference otherwise.
	 * 
	 */
	@JsonProperty("streamSource")
	public String getStreamSource() {
		return streamSource;
	}

	/**
	 * Source URL-like. This is where the stream ORIGINATED. It is only used for
	 * realization, if possible, and for reference otherwise.
	 * 
	 */
	@JsonProperty("streamSource")
	public void setStreamSource(String streamSource) {
		this.streamSource = streamSource;
	}

	/**
	 * Length in bytes of the resource, if known.
	 * 
	 */
	@JsonProperty("streamSize")
	public Long getStreamSize() {
		return streamSize;
	}

	/**
	 * Length in bytes of the resource, if known.
	 * 
	 */
	@JsonProperty("streamSize")
	public void setStreamSize(Long streamSize) {
		// The @Nonnull on the field is not enforced here. Null is stored as given and later shown
		// as "<null>" by toString.
		this.streamSize = streamSize;
	}

	/**
	 * <i><b>Filename</b></i> of the resource. This is the <i>filename</i> of
	 * the original resource. Alternately, it can be a filename that is
	 * expected to be used if the file is written somewhere. (Required)
	 * 
	 */
	@JsonProperty("streamName")
	public String getStreamName() {
		return streamName;
	}

	/**
	 * <i><b>Filename</b></i> of the resource. This is the <i>filename</i> of
	 * the original resource. Alternately, it can be a filename that is
	 * expected to be used if the file is written somewhere. (Required)
	 * 
	 */
	@JsonProperty("streamName")
	public void setStreamName(String streamName) {
		this.streamName = streamName;
	}

	/**
	 * A human-readable description of the resource.
	 * 
	 */
	@JsonProperty("description")
	public Optional<String> getDescription() {
		return Optional.ofNullable(description);
	}

	/**
	 * A human-readable description of the resource.
	 * 
	 */
	@JsonProperty("description")
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Most recent read time for the file, per the OS attributes. This may not
	 * be valid on some filesystems.
	 * 
	 */
	@JsonProperty("mostRecentReadTime")
	public Optional<Instant> getMostRecentReadTime() {
		return Optional.ofNullable(mostRecentReadTime);
	}

	/**
	 * Most recent read time for the file, per the OS attributes. This may not
	 * be valid on some filesystems.
	 * 
	 */
	@JsonProperty("mostRecentReadTime")
	public void setMostRecentReadTime(Instant mostRecentReadTime) {
		this.mostRecentReadTime = mostRecentReadTime;
	}

	/**
	 * The instant that this resource was last updated, if possible.
	 * 
	 */
	@JsonProperty("lastUpdate")
	public Optional<Instant> getLastUpdate() {
		return Optional.ofNullable(lastUpdate);
	}

	/**
	 * The instant that this resource was last updated, if possible.
	 * 
	 */
	@JsonProperty("lastUpdate")
	public void setLastUpdate(Instant lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	/**
	 * The instant that the [ original ] file was created.
	 * 
	 */
	@JsonProperty("created")
	public Optional<Instant> getCreated() {
		return Optional.ofNullable(created);
	}

	/**
	 * The instant that the [ original ] file was created.
	 * 
	 */
	@JsonProperty("created")
	public void setCreated(Instant created) {
		this.created = created;
	}

	/**
	 * The instant that the [ original ] file was acquired, if possible.
	 * 
	 */
	@JsonProperty("acquired")
	public Optional<Instant> getAcquired() {
		return Optional.ofNullable(acquired);
	}

	/**
	 * The instant that the [ original ] file was acquired, if possible.
	 * 
	 */
	@JsonProperty("acquired")
	public void setAcquired(Instant acquired) {
		this.acquired = acquired;
	}

	/**
	 * The instant that the [ original ] file was cached. The existence of this
	 * field implies a cached file
	 * 
	 */
	@JsonProperty("realized")
	public Optional<Instant> getRealized() {
		return Optional.ofNullable(realized);
	}

	/**
	 * The instant that the [ original ] file was cached. The existence of this
	 * field implies a cached file
	 * 
	 */
	@JsonProperty("realized")
	public void setRealized(Instant realized) {
		this.realized = realized;
	}

	// Maps a property name to its typed setter. Names are matched case-sensitively, and an unknown
	// or null name returns false without changing anything. A value of the wrong class throws
	// IllegalArgumentException naming the expected type. A null value fails every instanceof check
	// and then reaches value.getClass(), so it throws NullPointerException. Use the typed setters
	// to clear a field.
	protected boolean declaredProperty(java.lang.String name, Object value) {
		if ("modelVersion".equals(name)) {
			if (value instanceof String) {
				setModelVersion(((String) value));
			} else {
				throw new java.lang.IllegalArgumentException(
						("property \"modelVersion\" is of type \"java.lang.String\", but got "
								+ value.getClass().toString()));
			}
			return true;
		} else {
			if ("metadata".equals(name)) {
				if (value instanceof IBMetadataModel) {
					setMetadata(((IBMetadataModel) value));
				} else {
					throw new java.lang.IllegalArgumentException(
							("property \"metadata\" is of type \"org.dorbenix.util.readdetect.model.v1_0.IBMetadataModel\", but got "
									+ value.getClass().toString()));
				}
				return true;
			} else {
				if ("path".equals(name)) {
					if (value instanceof java.lang.String) {
						setPath(((java.lang.String) value));
					} else {
						throw new java.lang.IllegalArgumentException(
								("property \"path\" is of type \"java.lang.String\", but got "
										+ value.getClass().toString()));
					}
					return true;
				} else {
					if ("streamChecksum".equals(name)) {
						if (value instanceof String) {
							setStreamChecksum(((String) value));
						} else {
							throw new java.lang.IllegalArgumentException(
									("property \"streamChecksum\" is of type \"java.lang.String\", but got "
											+ value.getClass().toString()));
						}
						return true;
					} else {
						if ("streamType".equals(name)) {
							if (value instanceof String) {
								setStreamType(((String) value));
							} else {
								throw new java.lang.IllegalArgumentException(
										("property \"streamType\" is of type \"java.lang.String\", but got "
												+ value.getClass().toString()));
							}
							return true;
						} else {
							if ("streamSource".equals(name)) {
								if (value instanceof String) {
									setStreamSource(((String) value));
								} else {
									throw new java.lang.IllegalArgumentException(
											("property \"streamSource\" is of type \"java.lang.String\", but got "
													+ value.getClass().toString()));
								}
								return true;
							} else {
								if ("streamSize".equals(name)) {
									// Only an exact Long passes. set("streamSize", 42) autoboxes
									// to Integer and is rejected, while 42L is accepted.
									if (value instanceof Long) {
										setStreamSize(((Long) value));
									} else {
										throw new java.lang.IllegalArgumentException(
												("property \"streamSize\" is of type \"java.lang.Long\", but got "
														+ value.getClass().toString()));
									}
									return true;
								} else {
									if ("streamName".equals(name)) {
										if (value instanceof String) {
											setStreamName(((String) value));
										} else {
											throw new java.lang.IllegalArgumentException(
													("property \"streamName\" is of type \"java.lang.String\", but got "
															+ value.getClass().toString()));
										}
										return true;
									} else {
										if ("description".equals(name)) {
											if (value instanceof String) {
												setDescription(((String) value));
											} else {
												throw new java.lang.IllegalArgumentException(
														("property \"description\" is of type \"java.lang.String\", but got "
																+ value.getClass().toString()));
											}
											return true;
										} else {
											if ("mostRecentReadTime".equals(name)) {
												if (value instanceof Instant) {
													setMostRecentReadTime(((Instant) value));
												} else {
													throw new java.lang.IllegalArgumentException(
															("property \"mostRecentReadTime\" is of type \"java.time.Instant\", but got "
																	+ value.getClass().toString()));
												}
												return true;
											} else {
												if ("lastUpdate".equals(name)) {
													if (value instanceof Instant) {
														setLastUpdate(((Instant) value));
													} else {
														throw new java.lang.IllegalArgumentException(
																("property \"lastUpdate\" is of type \"java.time.Instant\", but got "
																		+ value.getClass().toString()));
													}
													return true;
												} else {
													if ("created".equals(name)) {
														if (value instanceof Instant) {
															setCreated(((Instant) value));
														} else {
															throw new java.lang.IllegalArgumentException(
																	("property \"created\" is of type \"java.time.Instant\", but got "
																			+ value.getClass().toString()));
														}
														return true;
													} else {
														if ("acquired".equals(name)) {
															if (value instanceof Instant) {
																setAcquired(((Instant) value));
															} else {
																throw new java.lang.IllegalArgumentException(
																		("property \"acquired\" is of type \"java.time.Instant\", but got "
																				+ value.getClass().toString()));
															}
															return true;
														} else {
															if ("realized".equals(name)) {
																if (value instanceof Instant) {
																	setRealized(((Instant) value));
																} else {
																	throw new java.lang.IllegalArgumentException(
																			("property \"realized\" is of type \"java.time.Instant\", but got "
																					+ value.getClass().toString()));
																}
																return true;
															} else {
																return false;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	// Lookup counterpart of declaredProperty. Fields with Optional getters come back wrapped, so
	// get("path") yields an Optional<String> while set("path", ...) takes a plain String. Values
	// read here cannot be passed straight back into set for those properties.
	protected Object declaredPropertyOrNotFound(java.lang.String name, Object notFoundValue) {
		if ("modelVersion".equals(name)) {
			return this.getModelVersion();
		} else {
			if ("metadata".equals(name)) {
				return this.getMetadata();
			} else {
				if ("path".equals(name)) {
					return this.getPath();
				} else {
					if ("streamChecksum".equals(name)) {
						return this.getStreamChecksum();
					} else {
						if ("streamType".equals(name)) {
							return this.getStreamType();
						} else {
							if ("streamSource".equals(name)) {
								return this.getStreamSource();
							} else {
								if ("streamSize".equals(name)) {
									return this.getStreamSize();
								} else {
									if ("streamName".equals(name)) {
										return this.getStreamName();
									} else {
										if ("description".equals(name)) {
											return this.getDescription();
										} else {
											if ("mostRecentReadTime".equals(name)) {
												return this.getMostRecentReadTime();
											} else {
												if ("lastUpdate".equals(name)) {
													return this.getLastUpdate();
												} else {
													if ("created".equals(name)) {
														return this.getCreated();
													} else {
														if ("acquired".equals(name)) {
															return this.getAcquired();
														} else {
															if ("realized".equals(name)) {
																return this.getRealized();
															} else {
																// Reached only for names not listed above. Null
																// fields never get here, since their getter result
																// is returned instead.
																return notFoundValue;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	// The cast is unchecked, so a wrong T surfaces as ClassCastException at the caller's
	// assignment, not here. For example, String p = model.get("path") fails because the value is
	// an Optional.
	@SuppressWarnings("unchecked")
	public <T> T get(String name) {
		Object value = this.declaredPropertyOrNotFound(name, (NOT_FOUND_VALUE));
		// Only a name that matched no property throws. A declared but unset field such as
		// streamChecksum returns null.
		if ((NOT_FOUND_VALUE) != value) {
			return ((T) value);
		}
		throw new java.lang.IllegalArgumentException(("property \"" + name + "\" is not defined"));
	}

	// Unknown names throw IllegalArgumentException here, while wrong value types throw from
	// declaredProperty before this check is reached.
	public void set(String name, Object value) {
		if (!this.declaredProperty(name, value)) {
			throw new java.lang.IllegalArgumentException(("property \"" + name + "\" is not defined"));
		}
	}

	// Same contract as set, but returns this for chaining. If a later call in a chain throws,
	// fields set by earlier calls stay changed.
	public IBResourceModel with(String name, Object value) {
		if (!this.declaredProperty(name, value)) {
			throw new java.lang.IllegalArgumentException(("property \"" + name + "\" is not defined"));
		}
		return this;
	}

	@Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append(IBResourceModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
				.append('[');
		sb.append("modelVersion");
		sb.append('=');
		sb.append(((this.modelVersion == null) ? "<null>" : this.modelVersion));
		sb.append(',');
		sb.append("metadata");
		sb.append('=');
		sb.append(((this.metadata == null) ? "<null>" : this.metadata));
		sb.append(',');
		sb.append("path");
		sb.append('=');
		sb.append(((this.path == null) ? "<null>" : this.path));
		sb.append(',');
		sb.append("streamChecksum");
		sb.append('=');
		sb.append(((this.streamChecksum == null) ? "<null>" : this.streamChecksum));
		sb.append(',');
		sb.append("streamType");
		sb.append('=');
		sb.append(((this.streamType == null) ? "<null>" : this.streamType));
		sb.append(',');
		sb.append("streamSource");
		sb.append('=');
		sb.append(((this.streamSource == null) ? "<null>" : this.streamSource));
		sb.append(',');
		sb.append("streamSize");
		sb.append('=');
		sb.append(((this.streamSize == null) ? "<null>" : this.streamSize));
		sb.append(',');
		sb.append("streamName");
		sb.append('=');
		sb.append(((this.streamName == null) ? "<null>" : this.streamName));
		sb.append(',');
		sb.append("description");
		sb.append('=');
		sb.append(((this.description == null) ? "<null>" : this.description));
		sb.append(',');
		sb.append("mostRecentReadTime");
		sb.append('=');
		sb.append(((this.mostRecentReadTime == null) ? "<null>" : this.mostRecentReadTime));
		sb.append(',');
		sb.append("lastUpdate");
		sb.append('=');
		sb.append(((this.lastUpdate == null) ? "<null>" : this.lastUpdate));
		sb.append(',');
		sb.append("created");
		sb.append('=');
		sb.append(((this.created == null) ? "<null>" : this.created));
		sb.append(',');
		sb.append("acquired");
		sb.append('=');
		sb.append(((this.acquired == null) ? "<null>" : this.acquired));
		sb.append(',');
		sb.append("realized");
		sb.append('=');
		sb.append(((this.realized == null) ? "<null>" : this.realized));
		sb.append(',');
		// Every property above ends with ',', so the last one is swapped for ']', giving
		// "...,realized=<null>]". The else branch only runs if no property was appended.
		if (sb.charAt(sb.length() - 1) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// Uses the same fourteen fields as equals, in an order different from the declarations.
		// Keep both lists in step when adding a field. The fields are mutable, so changing one
		// after the object is placed in a hash-based collection makes it unfindable there.
		int result = 1;
		result = ((result * 31) + ((this.streamChecksum == null) ? 0 : this.streamChecksum.hashCode()));
		result = ((result * 31) + ((this.metadata == null) ? 0 : this.metadata.hashCode()));
		result = ((result * 31) + ((this.modelVersion == null) ? 0 : this.modelVersion.hashCode()));
		result = ((result * 31) + ((this.created == null) ? 0 : this.created.hashCode()));
		result = ((result * 31) + ((this.streamSize == null) ? 0 : this.streamSize.hashCode()));
		result = ((result * 31) + ((this.description == null) ? 0 : this.description.hashCode()));
		result = ((result * 31) + ((this.streamSource == null) ? 0 : this.streamSource.hashCode()));
		result = ((result * 31) + ((this.realized == null) ? 0 : this.realized.hashCode()));
		result = ((result * 31) + ((this.streamName == null) ? 0 : this.streamName.hashCode()));
		result = ((result * 31) + ((this.path == null) ? 0 : this.path.hashCode()));
		result = ((result * 31) + ((this.streamType == null) ? 0 : this.streamType.hashCode()));
		result = ((result * 31) + ((this.mostRecentReadTime == null) ? 0 : this.mostRecentReadTime.hashCode()));
		result = ((result * 31) + ((this.lastUpdate == null) ? 0 : this.lastUpdate.hashCode()));
		result = ((result * 31) + ((this.acquired == null) ? 0 : this.acquired.hashCode()));
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// Uses instanceof, so a subclass instance can compare equal to a plain IBResourceModel
		// with the same field values.
		if ((other instanceof IBResourceModel) == false) {
			return false;
		}
		IBResourceModel rhs = ((IBResourceModel) other);
		// A field matches when both sides are null or equals holds. The metadata field is compared
		// through IBMetadataModel.equals.
		return (((((((((((((((this.streamChecksum == rhs.streamChecksum)
				|| ((this.streamChecksum != null) && this.streamChecksum.equals(rhs.streamChecksum)))
				&& ((this.metadata == rhs.metadata)
						|| ((this.metadata != null) && this.metadata.equals(rhs.metadata))))
				&& ((this.modelVersion == rhs.modelVersion)
						|| ((this.modelVersion != null) && this.modelVersion.equals(rhs.modelVersion))))
				&& ((this.created == rhs.created) || ((this.created != null) && this.created.equals(rhs.created))))
				&& ((this.streamSize == rhs.streamSize)
						|| ((this.streamSize != null) && this.streamSize.equals(rhs.streamSize))))
				&& ((this.description == rhs.description) || ((this.description != null) && this.description.equals(rhs.description))))
				&& ((this.streamSource == rhs.streamSource)
						|| ((this.streamSource != null) && this.streamSource.equals(rhs.streamSource))))
				&& ((this.realized == rhs.realized) || ((this.realized != null) && this.realized.equals(rhs.realized))))
				&& ((this.streamName == rhs.streamName)
						|| ((this.streamName != null) && this.streamName.equals(rhs.streamName))))
				&& ((this.path == rhs.path) || ((this.path != null) && this.path.equals(rhs.path))))
				&& ((this.streamType == rhs.streamType)
						|| ((this.streamType != null) && this.streamType.equals(rhs.streamType))))
				&& ((this.mostRecentReadTime == rhs.mostRecentReadTime) || ((this.mostRecentReadTime != null)
						&& this.mostRecentReadTime.equals(rhs.mostRecentReadTime))))
				&& ((this.lastUpdate == rhs.lastUpdate)
						|| ((this.lastUpdate != null) && this.lastUpdate.equals(rhs.lastUpdate))))
				&& ((this.acquired == rhs.acquired)
						|| ((this.acquired != null) && this.acquired.equals(rhs.acquired))));
	}

	// Concrete builder. The base constructors allocate an instance only when the runtime class is
	// exactly this one.
	public static class IBResourceModelBuilder extends IBResourceModelBuilderBase<IBResourceModel> {

		public IBResourceModelBuilder() {
			super();
		}

		public IBResourceModelBuilder(IBResourceModel source) {
			super(source);
		}

		public IBResourceModelBuilder(String modelVersion, IBMetadataModel metadata, java.lang.String path,
				String streamChecksum, String streamType, String streamSource, Long streamSize, String streamName,
				String description, Instant mostRecentReadTime, Instant lastUpdate, Instant created, Instant acquired,
				Instant realized) {
			super(modelVersion, metadata, path, streamChecksum, streamType, streamSource, streamSize, streamName,
					description, mostRecentReadTime, lastUpdate, created, acquired, realized);
		}
	}

	public abstract static class IBResourceModelBuilderBase<T extends IBResourceModel> {

		/**
		 * Holds the object being built until build() hands it over.
		 */
		protected T instance;

		public IBResourceModelBuilderBase() {
			// Any other subclass leaves instance null and must assign it itself. Otherwise every
			// with* call throws NullPointerException.
			if (getClass().equals(IBResourceModelBuilder.class)) {
				instance = (T) new IBResourceModel();
			}
		}

		public IBResourceModelBuilderBase(IBResourceModel source) {
			if (getClass().equals(IBResourceModelBuilder.class)) {
				// Goes through the shallow copy constructor, so the built object shares source's
				// metadata reference.
				instance = (T) new IBResourceModel(source);
			}
		}

		public IBResourceModelBuilderBase(String modelVersion, IBMetadataModel metadata, java.lang.String path,
				String streamChecksum, String streamType, String streamSource, Long streamSize, String streamName,
				String description, Instant mostRecentReadTime, Instant lastUpdate, Instant created, Instant acquired,
				Instant realized) {
			// The arguments pass through unchecked, so nulls here override the modelVersion and
			// streamType defaults just as in the matching constructor.
			if (getClass().equals(IBResourceModelBuilder.class)) {
				instance = (T) new IBResourceModel(modelVersion, metadata, path, streamChecksum, streamType,
						streamSource, streamSize, streamName, description, mostRecentReadTime, lastUpdate, created,
						acquired, realized);
			}
		}

		/**
		 * Single use. The instance is handed over and cleared, so a second build() returns null
		 * and any with* call afterwards throws NullPointerException. The builder keeps no
		 * reference to the returned object.
		 */
		public T build() {
			T result = instance;
			this.instance = null;
			return result;
		}

		/**
		 * Writes the field directly, bypassing the setters. Null is accepted and overrides the
		 * default "1.0".
		 */
		public IBResourceModelBuilderBase withModelVersion(String modelVersion) {
			((IBResourceModel) instance).modelVersion = modelVersion;
			return this;
		}

		public IBResourceModelBuilderBase withMetadata(IBMetadataModel metadata) {
			((IBResourceModel) instance).metadata = metadata;
			return this;
		}

		public IBResourceModelBuilderBase withPath(java.lang.String path) {
			((IBResourceModel) instance).path = path;
			return this;
		}

		public IBResourceModelBuilderBase withStreamChecksum(String streamChecksum) {
			((IBResourceModel) instance).streamChecksum = streamChecksum;
			return this;
		}

		/**
		 * Null is accepted and overrides the "application/octet-stream" default.
		 */
		public IBResourceModelBuilderBase withStreamType(String streamType) {
			((IBResourceModel) instance).streamType = streamType;
			return this;
		}

		public IBResourceModelBuilderBase withStreamSource(String streamSource) {
			((IBResourceModel) instance).streamSource = streamSource;
			return this;
		}

		/**
		 * Unlike set("streamSize", ...), this takes any Long, including null, with no type check
		 * beyond the parameter.
		 */
		public IBResourceModelBuilderBase withStreamSize(Long streamSize) {
			((IBResourceModel) instance).streamSize = streamSize;
			return this;
		}

		public IBResourceModelBuilderBase withStreamName(String streamName) {
			((IBResourceModel) instance).streamName = streamName;
			return this;
		}

		public IBResourceModelBuilderBase withDescription(String description) {
			((IBResourceModel) instance).description = description;
			return this;
		}

		public IBResourceModelBuilderBase withMostRecentReadTime(Instant mostRecentReadTime) {
			((IBResourceModel) instance).mostRecentReadTime = mostRecentReadTime;
			return this;
		}

		public IBResourceModelBuilderBase withLastUpdate(Instant lastUpdate) {
			((IBResourceModel) instance).lastUpdate = lastUpdate;
			return this;
		}

		public IBResourceModelBuilderBase withCreated(Instant created) {
			((IBResourceModel) instance).created = created;
			return this;
		}

		public IBResourceModelBuilderBase withAcquired(Instant acquired) {
			((IBResourceModel) instance).acquired = acquired;
			return this;
		}

		public IBResourceModelBuilderBase withRealized(Instant realized) {
			((IBResourceModel) instance).realized = realized;
			return this;
		}
	}

}
