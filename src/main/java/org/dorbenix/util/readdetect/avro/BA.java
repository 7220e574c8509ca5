package org.dorbenix.util.readdetect.avro;

import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import org.apache.avro.Conversion;
import org.apache.avro.Conversions;
import org.apache.avro.data.TimeConversions;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/**
 * Avro specific record for the BA schema. Positional access through get and put, the conversions
 * array and the builder's fieldSetFlags all follow the schema's field order, from 0 for index to
 * 18 for arrayOfArrays.
 */
@org.apache.avro.specific.AvroGenerated
public class BA extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = -3636836805498946777L;
/**
 * The schema string is the wire contract. Its field order fixes the positions used by get, put,
 * the conversions array and fieldSetFlags, so reordering or inserting a field breaks data already
 * written and every index-based switch below. index carries "order":"ignore", so Avro comparison,
 * equality and hashing skip it: two records that differ only in index compare as equal. country,
 * alive and arrayOfArrays are unions with null and may hold null; every other reference field must
 * be non-null when written. The enum symbol order also matters, because binary encoding stores the
 * symbol position, so SQUARE is 0 and OVAL is 3.
 */
public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"BA\",\"namespace\":\"org.dorbenix.util.readdetect.avro\",\"fields\":[{\"name\":\"index\",\"type\":{\"type\":\"int\",\"order\":\"ignore\"}},{\"name\":\"first_name\",\"type\":\"string\"},{\"name\":\"last_name\",\"type\":\"string\"},{\"name\":\"gender\",\"type\":\"string\"},{\"name\":\"country\",\"type\":[\"null\",\"string\"]},{\"name\":\"age\",\"type\":\"int\"},{\"name\":\"date_of_birth\",\"type\":{\"type\":\"int\",\"logicalType\":\"date\"}},{\"name\":\"id\",\"type\":\"string\"},{\"name\":\"alive\",\"type\":[\"null\",\"boolean\"]},{\"name\":\"time1\",\"type\":{\"type\":\"int\",\"logicalType\":\"time-millis\"}},{\"name\":\"time2\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"dec\",\"type\":{\"type\":\"bytes\",\"logicalType\":\"decimal\",\"precision\":5,\"scale\":2}},{\"name\":\"dub\",\"type\":\"double\"},{\"name\":\"l\",\"type\":\"long\"},{\"name\":\"f\",\"type\":\"float\"},{\"name\":\"nullType\",\"type\":\"null\"},{\"name\":\"bytesType\",\"type\":\"bytes\"},{\"name\":\"shape\",\"type\":{\"type\":\"enum\",\"name\":\"Shapes\",\"symbols\":[\"SQUARE\",\"TRIANGLE\",\"CIRCLE\",\"OVAL\"]}},{\"name\":\"arrayOfArrays\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"array\",\"items\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"BASub\",\"fields\":[{\"name\":\"id\",\"type\":\"int\"},{\"name\":\"name\",\"type\":\"string\"}]}}}}]}]}");
public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  private static final org.apache.avro.specific.SpecificData MODEL$ = new org.apache.avro.specific.SpecificData();
 static {
	    	MODEL$.addLogicalTypeConversion(new TimeConversions.DateConversion());
    		MODEL$.addLogicalTypeConversion(new TimeConversions.TimestampMillisConversion());
    		MODEL$.addLogicalTypeConversion(new Conversions.DecimalConversion());
    		MODEL$.addLogicalTypeConversion(new TimeConversions.TimeMillisConversion());
 }
 
  private static final BinaryMessageEncoder<BA> ENCODER =
      new BinaryMessageEncoder<BA>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<BA> DECODER =
      new BinaryMessageDecoder<BA>(MODEL$, SCHEMA$);

  private int index;
  private CharSequence first_name;
  private CharSequence last_name;
  private CharSequence gender;
  /**
   * May be null, since the schema makes country a union with null.
   */
  private CharSequence country;
  private int age;
  private LocalDate date_of_birth;
  private CharSequence id;
  /**
   * Boxed because the schema allows null for alive.
   */
  private Boolean alive;
  private LocalTime time1;
  private Instant time2;
  /**
   * Raw decimal bytes; no BigDecimal conversion is applied to this field.
   */
  private ByteBuffer dec;
  private double dub;
  private long l;
  private float f;
  /**
   * Always null, matching the schema's null type.
   */
  private Void nullType;
  private ByteBuffer bytesType;
  private Shapes shape;
  /**
   * May be null; when present, it is three levels of lists around BASub records.
   */
  private java.util.List<java.util.List<java.util.List<BASub>>> arrayOfArrays;

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<BA> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<BA> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<BA> createDecoder(SchemaStore resolver) {
    // Each call builds a new decoder. The resolver lets it read messages whose fingerprint names
    // another writer schema and resolve them into this class.
    return new BinaryMessageDecoder<BA>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this BA to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // Single-object encoding: a header with the SCHEMA$ fingerprint comes before the binary body,
    // so any decoder that knows this schema can read the result.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a BA from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a BA instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static BA fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // DECODER knows only SCHEMA$. Bytes written with a different schema's fingerprint need a
    // decoder from createDecoder whose SchemaStore can resolve it.
    return DECODER.decode(b);
  }

   /**
    * Leaves reference fields null and numeric fields zero; the datum reader fills the record
    * through put.
    */
   public BA() {}

  /**
   * All-args constructor.
   * @param index The new value for index
   * @param first_name The new value for first_name
   * @param last_name The new value for last_name
   * @param gender The new value for gender
   * @param country The new value for country
   * @param age The new value for age
   * @param date_of_birth The new value for date_of_birth
   * @param id The new value for id
   * @param alive The new value for alive
   * @param time1 The new value for time1
   * @param time2 The new value for time2
   * @param dec The new value for dec
   * @param dub The new value for dub
   * @param l The new value for l
   * @param f The new value for f
   * @param nullType The new value for nullType
   * @param bytesType The new value for bytesType
   * @param shape The new value for shape
   * @param arrayOfArrays The new value for arrayOfArrays
   */
  public BA(Integer index, CharSequence first_name, CharSequence last_name, CharSequence gender, CharSequence country, Integer age, LocalDate date_of_birth, CharSequence id, Boolean alive, LocalTime time1, Instant time2, ByteBuffer dec, Double dub, Long l, Float f, Void nullType, ByteBuffer bytesType, Shapes shape, java.util.List<java.util.List<java.util.List<BASub>>> arrayOfArrays) {
    // The boxed Integer, Double, Long and Float parameters are unboxed into primitive fields, so
    // passing null for index, age, dub, l or f throws NullPointerException.
    this.index = index;
    this.first_name = first_name;
    this.last_name = last_name;
    this.gender = gender;
    this.country = country;
    this.age = age;
    this.date_of_birth = date_of_birth;
    this.id = id;
    this.alive = alive;
    // time-millis and timestamp-millis keep only milliseconds, so sub-millisecond parts are
    // dropped here. For example, 10:15:30.123456789 becomes 10:15:30.123, so a decoded record
    // equals the one constructed. Both arguments must be non-null or this throws
    // NullPointerException.
    this.time1 = time1.truncatedTo(ChronoUnit.MILLIS);
    this.time2 = time2.truncatedTo(ChronoUnit.MILLIS);
    this.dec = dec;
    this.dub = dub;
    this.l = l;
    this.f = f;
    this.nullType = nullType;
    this.bytesType = bytesType;
    this.shape = shape;
    this.arrayOfArrays = arrayOfArrays;
  }

  /**
   * Returning MODEL$ makes datum readers and writers of this record use the conversions registered
   * in the static block.
   */
  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // The case numbers must match the field order in SCHEMA$. Primitive fields come back boxed.
    switch (field$) {
    case 0: return index;
    case 1: return first_name;
    case 2: return last_name;
    case 3: return gender;
    case 4: return country;
    case 5: return age;
    case 6: return date_of_birth;
    case 7: return id;
    case 8: return alive;
    case 9: return time1;
    case 10: return time2;
    case 11: return dec;
    case 12: return dub;
    case 13: return l;
    case 14: return f;
    case 15: return nullType;
    case 16: return bytesType;
    case 17: return shape;
    case 18: return arrayOfArrays;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  @Override
public Conversion<?> getConversion(int field) {
	return conversions[field];
}

/**
 * Indexed by field position: slot 6 is date_of_birth, slot 9 is time1 and slot 10 is time2. A
 * non-null slot makes the datum reader and writer convert between the Java type and the schema's
 * primitive. For example, the day after the epoch is stored as int 1, LocalTime 00:00:01.500 as
 * int 1500 (millis of day), and an Instant as its epoch milliseconds. Slot 11 is null, so dec is
 * read and written as raw bytes, and put expects a ByteBuffer there, not a BigDecimal.
 */
private final static Conversion<?>[] conversions = 
	             new Conversion<?>[] {
	            null,null,null,null,null,null,
	            new TimeConversions.DateConversion(),
	            null,	null,
	            new TimeConversions.TimeMillisConversion(),
	            new TimeConversions.TimestampMillisConversion(),
	            null,
	            null,
	            null,
	            null,
	            null,
	            null,
	            null,
	            null,
	            null
   
	          };
 
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // Each cast relies on the caller passing the type the field's conversion produces: LocalDate,
    // LocalTime and Instant for fields 6, 9 and 10, ByteBuffer for 11 and 16, and Shapes for 17. A
    // null for index, age, dub, l or f fails on unboxing.
    switch (field$) {
    case 0: index = (Integer)value$; break;
    case 1: first_name = (CharSequence)value$; break;
    case 2: last_name = (CharSequence)value$; break;
    case 3: gender = (CharSequence)value$; break;
    case 4: country = (CharSequence)value$; break;
    case 5: age = (Integer)value$; break;
    case 6: date_of_birth = (LocalDate) value$; break;
    case 7: id = (CharSequence)value$; break;
    case 8: alive = (Boolean)value$; break;
    case 9: time1 = (LocalTime) value$; break;
    case 10: time2 = (Instant) value$; break;
    case 11: dec = (ByteBuffer)value$; break;
    case 12: dub = (Double)value$; break;
    case 13: l = (Long)value$; break;
    case 14: f = (Float)value$; break;
    // A Void can only hold null; this field carries the schema's null-typed field.
    case 15: nullType = (Void)value$; break;
    case 16: bytesType = (ByteBuffer)value$; break;
    case 17: shape = (Shapes)value$; break;
    case 18: arrayOfArrays = (java.util.List<java.util.List<java.util.List<BASub>>>)value$; break;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  /**
   * Gets the value of the 'index' field.
   * @return The value of the 'index' field.
   */
  public int getIndex() {
    return index;
  }


  /**
   * Sets the value of the 'index' field.
   * @param value the value to set.
   */
  public void setIndex(int value) {
    this.index = value;
  }

  /**
   * Gets the value of the 'first_name' field.
   * @return The value of the 'first_name' field.
   */
  public CharSequence getFirstName() {
    return first_name;
  }


  /**
   * Sets the value of the 'first_name' field.
   * @param value the value to set.
   */
  public void setFirstName(CharSequence value) {
    this.first_name = value;
  }

  /**
   * Gets the value of the 'last_name' field.
   * @return The value of the 'last_name' field.
   */
  public CharSequence getLastName() {
    return last_name;
  }


  /**
   * Sets the value of the 'last_name' field.
   * @param value the value to set.
   */
  public void setLastName(CharSequence value) {
    this.last_name = value;
  }

  /**
   * Gets the value of the 'gender' field.
   * @return The value of the 'gender' field.
   */
  public CharSequence getGender() {
    return gender;
  }


  /**
   * Sets the value of the 'gender' field.
   * @param value the value to set.
   */
  public void setGender(CharSequence value) {
    this.gender = value;
  }

  /**
   * Gets the value of the 'country' field.
   * @return The value of the 'country' field.
   */
  public CharSequence getCountry() {
    return country;
  }


  /**
   * Sets the value of the 'country' field.
   * @param value the value to set.
   */
  public void setCountry(CharSequence value) {
    this.country = value;
  }

  /**
   * Gets the value of the 'age' field.
   * @return The value of the 'age' field.
   */
  public int getAge() {
    return age;
  }


  /**
   * Sets the value of the 'age' field.
   * @param value the value to set.
   */
  public void setAge(int value) {
    this.age = value;
  }

  /**
   * Gets the value of the 'date_of_birth' field.
   * @return The value of the 'date_of_birth' field.
   */
  public LocalDate getDateOfBirth() {
    return date_of_birth;
  }


  /**
   * Sets the value of the 'date_of_birth' field.
   * @param value the value to set.
   */
  public void setDateOfBirth(LocalDate value) {
    this.date_of_birth = value;
  }

  /**
   * Gets the value of the 'id' field.
   * @return The value of the 'id' field.
   */
  public CharSequence getId() {
    return id;
  }


  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(CharSequence value) {
    this.id = value;
  }

  /**
   * Gets the value of the 'alive' field.
   * @return The value of the 'alive' field.
   */
  public Boolean getAlive() {
    return alive;
  }


  /**
   * Sets the value of the 'alive' field.
   * @param value the value to set.
   */
  public void setAlive(Boolean value) {
    this.alive = value;
  }

  /**
   * Gets the value of the 'time1' field.
   * @return The value of the 'time1' field.
   */
  public LocalTime getTime1() {
    return time1;
  }


  /**
   * Sets the value of the 'time1' field.
   * @param value the value to set.
   */
  public void setTime1(LocalTime value) {
    // Truncated for the same reason as in the constructor, so the stored value survives a round
    // trip through time-millis unchanged. A null value throws NullPointerException here.
    this.time1 = value.truncatedTo(ChronoUnit.MILLIS);
  }

  /**
   * Gets the value of the 'time2' field.
   * @return The value of the 'time2' field.
   */
  public Instant getTime2() {
    return time2;
  }


  /**
   * Sets the value of the 'time2' field.
   * @param value the value to set.
   */
  public void setTime2(Instant value) {
    // Instant precision is cut to milliseconds so the stored value survives timestamp-millis
    // unchanged. For example, nanosecond 123456789 becomes 123000000. A null value throws
    // NullPointerException.
    this.time2 = value.truncatedTo(ChronoUnit.MILLIS);
  }

  /**
   * Gets the value of the 'dec' field.
   * @return The value of the 'dec' field.
   */
  public ByteBuffer getDec() {
    return dec;
  }


  /**
   * Sets the value of the 'dec' field.
   * @param value the value to set.
   */
  public void setDec(ByteBuffer value) {
    // Stored by reference, with no decimal conversion applied. The bytes are the unscaled value at
    // scale 2, as described for the builder's setDec.
    this.dec = value;
  }

  /**
   * Gets the value of the 'dub' field.
   * @return The value of the 'dub' field.
   */
  public double getDub() {
    return dub;
  }


  /**
   * Sets the value of the 'dub' field.
   * @param value the value to set.
   */
  public void setDub(double value) {
    this.dub = value;
  }

  /**
   * Gets the value of the 'l' field.
   * @return The value of the 'l' field.
   */
  public long getL() {
    return l;
  }


  /**
   * Sets the value of the 'l' field.
   * @param value the value to set.
   */
  public void setL(long value) {
    this.l = value;
  }

  /**
   * Gets the value of the 'f' field.
   * @return The value of the 'f' field.
   */
  public float getF() {
    return f;
  }


  /**
   * Sets the value of the 'f' field.
   * @param value the value to set.
   */
  public void setF(float value) {
    this.f = value;
  }

  /**
   * Gets the value of the 'nullType' field.
   * @return The value of the 'nullType' field.
   */
  public Void getNullType() {
    return nullType;
  }


  /**
   * Sets the value of the 'nullType' field.
   * @param value the value to set.
   */
  public void setNullType(Void value) {
    this.nullType = value;
  }

  /**
   * Gets the value of the 'bytesType' field.
   * @return The value of the 'bytesType' field.
   */
  public ByteBuffer getBytesType() {
    return bytesType;
  }


  /**
   * Sets the value of the 'bytesType' field.
   * @param value the value to set.
   */
  public void setBytesType(ByteBuffer value) {
    this.bytesType = value;
  }

  /**
   * Gets the value of the 'shape' field.
   * @return The value of the 'shape' field.
   */
  public Shapes getShape() {
    return shape;
  }


  /**
   * Sets the value of the 'shape' field.
   * @param value the value to set.
   */
  public void setShape(Shapes value) {
    this.shape = value;
  }

  /**
   * Gets the value of the 'arrayOfArrays' field.
   * @return The value of the 'arrayOfArrays' field.
   */
  public java.util.List<java.util.List<java.util.List<BASub>>> getArrayOfArrays() {
    return arrayOfArrays;
  }


  /**
   * Sets the value of the 'arrayOfArrays' field.
   * @param value the value to set.
   */
  public void setArrayOfArrays(java.util.List<java.util.List<java.util.List<BASub>>> value) {
    this.arrayOfArrays = value;
  }

  /**
   * Creates a new BA RecordBuilder.
   * @return A new BA RecordBuilder
   */
  public static org.dorbenix.util.readdetect.avro.BA.Builder newBuilder() {
    return new org.dorbenix.util.readdetect.avro.BA.Builder();
  }

  /**
   * Creates a new BA RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new BA RecordBuilder
   */
  public static org.dorbenix.util.readdetect.avro.BA.Builder newBuilder(org.dorbenix.util.readdetect.avro.BA.Builder other) {
    // A null source gives an empty builder instead of a NullPointerException.
    if (other == null) {
      return new org.dorbenix.util.readdetect.avro.BA.Builder();
    } else {
      return new org.dorbenix.util.readdetect.avro.BA.Builder(other);
    }
  }

  /**
   * Creates a new BA RecordBuilder by copying an existing BA instance.
   * @param other The existing instance to copy.
   * @return A new BA RecordBuilder
   */
  public static org.dorbenix.util.readdetect.avro.BA.Builder newBuilder(org.dorbenix.util.readdetect.avro.BA other) {
    // A null source gives an empty builder instead of a NullPointerException.
    if (other == null) {
      return new org.dorbenix.util.readdetect.avro.BA.Builder();
    } else {
      return new org.dorbenix.util.readdetect.avro.BA.Builder(other);
    }
  }

  /**
   * RecordBuilder for BA instances.
   */
@org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<BA>
    implements org.apache.avro.data.RecordBuilder<BA> {

    private int index;
    private CharSequence first_name;
    private CharSequence last_name;
    private CharSequence gender;
    private CharSequence country;
    private int age;
    private LocalDate date_of_birth;
    private CharSequence id;
    private Boolean alive;
    private LocalTime time1;
    private Instant time2;
    private ByteBuffer dec;
    private double dub;
    private long l;
    private float f;
    private Void nullType;
    private ByteBuffer bytesType;
    private Shapes shape;
    private java.util.List<java.util.List<java.util.List<BASub>>> arrayOfArrays;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$, MODEL$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(org.dorbenix.util.readdetect.avro.BA.Builder other) {
      // super(other) copies the base builder state; the blocks below then deep-copy each value and
      // its flag.
      super(other);
      // Only values that isValidValue accepts are copied; a null in a non-nullable field is
      // skipped, leaving that field unset. deepCopy means the new builder shares no ByteBuffer or
      // List with the source. Each set flag is taken from the source, so a field unset there stays
      // unset here even though its value was copied.
      if (isValidValue(fields()[0], other.index)) {
        this.index = data().deepCopy(fields()[0].schema(), other.index);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.first_name)) {
        this.first_name = data().deepCopy(fields()[1].schema(), other.first_name);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.last_name)) {
        this.last_name = data().deepCopy(fields()[2].schema(), other.last_name);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.gender)) {
        this.gender = data().deepCopy(fields()[3].schema(), other.gender);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (isValidValue(fields()[4], other.country)) {
        this.country = data().deepCopy(fields()[4].schema(), other.country);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.age)) {
        this.age = data().deepCopy(fields()[5].schema(), other.age);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.date_of_birth)) {
        this.date_of_birth = data().deepCopy(fields()[6].schema(), other.date_of_birth);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
      if (isValidValue(fields()[7], other.id)) {
        this.id = data().deepCopy(fields()[7].schema(), other.id);
        fieldSetFlags()[7] = other.fieldSetFlags()[7];
      }
      if (isValidValue(fields()[8], other.alive)) {
        this.alive = data().deepCopy(fields()[8].schema(), other.alive);
        fieldSetFlags()[8] = other.fieldSetFlags()[8];
      }
      if (isValidValue(fields()[9], other.time1)) {
        this.time1 = data().deepCopy(fields()[9].schema(), other.time1);
        fieldSetFlags()[9] = other.fieldSetFlags()[9];
      }
      if (isValidValue(fields()[10], other.time2)) {
        this.time2 = data().deepCopy(fields()[10].schema(), other.time2);
        fieldSetFlags()[10] = other.fieldSetFlags()[10];
      }
      if (isValidValue(fields()[11], other.dec)) {
        this.dec = data().deepCopy(fields()[11].schema(), other.dec);
        fieldSetFlags()[11] = other.fieldSetFlags()[11];
      }
      if (isValidValue(fields()[12], other.dub)) {
        this.dub = data().deepCopy(fields()[12].schema(), other.dub);
        fieldSetFlags()[12] = other.fieldSetFlags()[12];
      }
      if (isValidValue(fields()[13], other.l)) {
        this.l = data().deepCopy(fields()[13].schema(), other.l);
        fieldSetFlags()[13] = other.fieldSetFlags()[13];
      }
      if (isValidValue(fields()[14], other.f)) {
        this.f = data().deepCopy(fields()[14].schema(), other.f);
        fieldSetFlags()[14] = other.fieldSetFlags()[14];
      }
      if (isValidValue(fields()[15], other.nullType)) {
        this.nullType = data().deepCopy(fields()[15].schema(), other.nullType);
        fieldSetFlags()[15] = other.fieldSetFlags()[15];
      }
      if (isValidValue(fields()[16], other.bytesType)) {
        this.bytesType = data().deepCopy(fields()[16].schema(), other.bytesType);
        fieldSetFlags()[16] = other.fieldSetFlags()[16];
      }
      if (isValidValue(fields()[17], other.shape)) {
        this.shape = data().deepCopy(fields()[17].schema(), other.shape);
        fieldSetFlags()[17] = other.fieldSetFlags()[17];
      }
      if (isValidValue(fields()[18], other.arrayOfArrays)) {
        this.arrayOfArrays = data().deepCopy(fields()[18].schema(), other.arrayOfArrays);
        fieldSetFlags()[18] = other.fieldSetFlags()[18];
      }
    }

    /**
     * Creates a Builder by copying an existing BA instance
     * @param other The existing instance to copy.
     */
    private Builder(org.dorbenix.util.readdetect.avro.BA other) {
            // A record carries no set flags, so the builder starts from the schema and model
            // rather than from another builder.
            super(SCHEMA$, MODEL$);
      // Unlike the builder copy, every accepted value is marked set. A null in a non-nullable
      // field is skipped and stays unset, so build would then throw for it.
      if (isValidValue(fields()[0], other.index)) {
        this.index = data().deepCopy(fields()[0].schema(), other.index);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.first_name)) {
        this.first_name = data().deepCopy(fields()[1].schema(), other.first_name);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.last_name)) {
        this.last_name = data().deepCopy(fields()[2].schema(), other.last_name);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.gender)) {
        this.gender = data().deepCopy(fields()[3].schema(), other.gender);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.country)) {
        this.country = data().deepCopy(fields()[4].schema(), other.country);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.age)) {
        this.age = data().deepCopy(fields()[5].schema(), other.age);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.date_of_birth)) {
        this.date_of_birth = data().deepCopy(fields()[6].schema(), other.date_of_birth);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.id)) {
        this.id = data().deepCopy(fields()[7].schema(), other.id);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.alive)) {
        this.alive = data().deepCopy(fields()[8].schema(), other.alive);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.time1)) {
        this.time1 = data().deepCopy(fields()[9].schema(), other.time1);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.time2)) {
        this.time2 = data().deepCopy(fields()[10].schema(), other.time2);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.dec)) {
        this.dec = data().deepCopy(fields()[11].schema(), other.dec);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.dub)) {
        this.dub = data().deepCopy(fields()[12].schema(), other.dub);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.l)) {
        this.l = data().deepCopy(fields()[13].schema(), other.l);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.f)) {
        this.f = data().deepCopy(fields()[14].schema(), other.f);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.nullType)) {
        this.nullType = data().deepCopy(fields()[15].schema(), other.nullType);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.bytesType)) {
        this.bytesType = data().deepCopy(fields()[16].schema(), other.bytesType);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.shape)) {
        this.shape = data().deepCopy(fields()[17].schema(), other.shape);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.arrayOfArrays)) {
        this.arrayOfArrays = data().deepCopy(fields()[18].schema(), other.arrayOfArrays);
        fieldSetFlags()[18] = true;
      }
    }

    /**
      * Gets the value of the 'index' field.
      * @return The value.
      */
    public int getIndex() {
      // Returns 0 until the field is set; use hasIndex to tell an unset field from a real zero.
      return index;
    }


    /**
      * Sets the value of the 'index' field.
      * @param value The value of 'index'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setIndex(int value) {
      validate(fields()[0], value);
      this.index = value;
      // The flag, not the stored value, decides whether build uses this field or the schema
      // default.
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'index' field has been set.
      * @return True if the 'index' field has been set, false otherwise.
      */
    public boolean hasIndex() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'index' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearIndex() {
      // Clearing a primitive field only drops the flag. The old value stays in the builder, but
      // build ignores it and asks for the schema default.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'first_name' field.
      * @return The value.
      */
    public CharSequence getFirstName() {
      return first_name;
    }


    /**
      * Sets the value of the 'first_name' field.
      * @param value The value of 'first_name'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setFirstName(CharSequence value) {
      validate(fields()[1], value);
      this.first_name = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'first_name' field has been set.
      * @return True if the 'first_name' field has been set, false otherwise.
      */
    public boolean hasFirstName() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'first_name' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearFirstName() {
      // Object fields are also nulled so the builder stops holding the old value; build then
      // ignores the field because its flag is false.
      first_name = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'last_name' field.
      * @return The value.
      */
    public CharSequence getLastName() {
      return last_name;
    }


    /**
      * Sets the value of the 'last_name' field.
      * @param value The value of 'last_name'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setLastName(CharSequence value) {
      validate(fields()[2], value);
      this.last_name = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'last_name' field has been set.
      * @return True if the 'last_name' field has been set, false otherwise.
      */
    public boolean hasLastName() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'last_name' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearLastName() {
      last_name = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'gender' field.
      * @return The value.
      */
    public CharSequence getGender() {
      return gender;
    }


    /**
      * Sets the value of the 'gender' field.
      * @param value The value of 'gender'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setGender(CharSequence value) {
      validate(fields()[3], value);
      this.gender = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'gender' field has been set.
      * @return True if the 'gender' field has been set, false otherwise.
      */
    public boolean hasGender() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'gender' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearGender() {
      gender = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'country' field.
      * @return The value.
      */
    public CharSequence getCountry() {
      return country;
    }


    /**
      * Sets the value of the 'country' field.
      * @param value The value of 'country'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setCountry(CharSequence value) {
      validate(fields()[4], value);
      this.country = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'country' field has been set.
      * @return True if the 'country' field has been set, false otherwise.
      */
    public boolean hasCountry() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'country' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearCountry() {
      country = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'age' field.
      * @return The value.
      */
    public int getAge() {
      return age;
    }


    /**
      * Sets the value of the 'age' field.
      * @param value The value of 'age'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setAge(int value) {
      validate(fields()[5], value);
      this.age = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'age' field has been set.
      * @return True if the 'age' field has been set, false otherwise.
      */
    public boolean hasAge() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'age' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearAge() {
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'date_of_birth' field.
      * @return The value.
      */
    public LocalDate getDateOfBirth() {
      return date_of_birth;
    }


    /**
      * Sets the value of the 'date_of_birth' field.
      * @param value The value of 'date_of_birth'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setDateOfBirth(LocalDate value) {
      validate(fields()[6], value);
      this.date_of_birth = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'date_of_birth' field has been set.
      * @return True if the 'date_of_birth' field has been set, false otherwise.
      */
    public boolean hasDateOfBirth() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'date_of_birth' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearDateOfBirth() {
      // Only the flag is dropped here; the old LocalDate stays referenced but build no longer uses
      // it.
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'id' field.
      * @return The value.
      */
    public CharSequence getId() {
      return id;
    }


    /**
      * Sets the value of the 'id' field.
      * @param value The value of 'id'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setId(CharSequence value) {
      validate(fields()[7], value);
      this.id = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'id' field has been set.
      * @return True if the 'id' field has been set, false otherwise.
      */
    public boolean hasId() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'id' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearId() {
      id = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'alive' field.
      * @return The value.
      */
    public Boolean getAlive() {
      return alive;
    }


    /**
      * Sets the value of the 'alive' field.
      * @param value The value of 'alive'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setAlive(Boolean value) {
      validate(fields()[8], value);
      this.alive = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'alive' field has been set.
      * @return True if the 'alive' field has been set, false otherwise.
      */
    public boolean hasAlive() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'alive' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearAlive() {
      alive = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'time1' field.
      * @return The value.
      */
    public LocalTime getTime1() {
      return time1;
    }


    /**
      * Sets the value of the 'time1' field.
      * @param value The value of 'time1'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setTime1(LocalTime value) {
      validate(fields()[9], value);
      // validate runs first, then the value is cut to milliseconds so the builder holds exactly
      // what the encoding can represent. A null value throws before the set flag changes.
      this.time1 = value.truncatedTo(ChronoUnit.MILLIS);
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'time1' field has been set.
      * @return True if the 'time1' field has been set, false otherwise.
      */
    public boolean hasTime1() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'time1' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearTime1() {
      // Only the flag is dropped; the old value is kept but ignored by build.
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'time2' field.
      * @return The value.
      */
    public Instant getTime2() {
      return time2;
    }


    /**
      * Sets the value of the 'time2' field.
      * @param value The value of 'time2'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setTime2(Instant value) {
      validate(fields()[10], value);
      // Same ordering as setTime1: validate, then truncate to milliseconds. The flag is only set
      // once both have succeeded.
      this.time2 = value.truncatedTo(ChronoUnit.MILLIS);
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'time2' field has been set.
      * @return True if the 'time2' field has been set, false otherwise.
      */
    public boolean hasTime2() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'time2' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearTime2() {
      // Only the flag is dropped; the old value is kept but ignored by build.
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'dec' field.
      * @return The value.
      */
    public ByteBuffer getDec() {
      return dec;
    }


    /**
      * Sets the value of the 'dec' field.
      * @param value The value of 'dec'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setDec(ByteBuffer value) {
      validate(fields()[11], value);
      // The buffer is stored by reference, not copied, so changes to it after this call show in
      // the built record. To match the schema's decimal(5,2), it must hold the big-endian
      // two's-complement unscaled value. For example, 123.45 has unscaled value 12345, which is
      // bytes 0x30 0x39. Precision 5 allows at most ±999.99.
      this.dec = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'dec' field has been set.
      * @return True if the 'dec' field has been set, false otherwise.
      */
    public boolean hasDec() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'dec' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearDec() {
      dec = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'dub' field.
      * @return The value.
      */
    public double getDub() {
      return dub;
    }


    /**
      * Sets the value of the 'dub' field.
      * @param value The value of 'dub'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setDub(double value) {
      validate(fields()[12], value);
      this.dub = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'dub' field has been set.
      * @return True if the 'dub' field has been set, false otherwise.
      */
    public boolean hasDub() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'dub' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearDub() {
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'l' field.
      * @return The value.
      */
    public long getL() {
      return l;
    }


    /**
      * Sets the value of the 'l' field.
      * @param value The value of 'l'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setL(long value) {
      validate(fields()[13], value);
      this.l = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'l' field has been set.
      * @return True if the 'l' field has been set, false otherwise.
      */
    public boolean hasL() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'l' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearL() {
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'f' field.
      * @return The value.
      */
    public float getF() {
      return f;
    }


    /**
      * Sets the value of the 'f' field.
      * @param value The value of 'f'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setF(float value) {
      validate(fields()[14], value);
      this.f = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'f' field has been set.
      * @return True if the 'f' field has been set, false otherwise.
      */
    public boolean hasF() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'f' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearF() {
      fieldSetFlags()[14] = false;
      return this;
    }

    /**
      * Gets the value of the 'nullType' field.
      * @return The value.
      */
    public Void getNullType() {
      return nullType;
    }


    /**
      * Sets the value of the 'nullType' field.
      * @param value The value of 'nullType'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setNullType(Void value) {
      validate(fields()[15], value);
      this.nullType = value;
      fieldSetFlags()[15] = true;
      return this;
    }

    /**
      * Checks whether the 'nullType' field has been set.
      * @return True if the 'nullType' field has been set, false otherwise.
      */
    public boolean hasNullType() {
      return fieldSetFlags()[15];
    }


    /**
      * Clears the value of the 'nullType' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearNullType() {
      nullType = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /**
      * Gets the value of the 'bytesType' field.
      * @return The value.
      */
    public ByteBuffer getBytesType() {
      return bytesType;
    }


    /**
      * Sets the value of the 'bytesType' field.
      * @param value The value of 'bytesType'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setBytesType(ByteBuffer value) {
      validate(fields()[16], value);
      this.bytesType = value;
      fieldSetFlags()[16] = true;
      return this;
    }

    /**
      * Checks whether the 'bytesType' field has been set.
      * @return True if the 'bytesType' field has been set, false otherwise.
      */
    public boolean hasBytesType() {
      return fieldSetFlags()[16];
    }


    /**
      * Clears the value of the 'bytesType' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearBytesType() {
      bytesType = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /**
      * Gets the value of the 'shape' field.
      * @return The value.
      */
    public Shapes getShape() {
      return shape;
    }


    /**
      * Sets the value of the 'shape' field.
      * @param value The value of 'shape'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setShape(Shapes value) {
      validate(fields()[17], value);
      this.shape = value;
      fieldSetFlags()[17] = true;
      return this;
    }

    /**
      * Checks whether the 'shape' field has been set.
      * @return True if the 'shape' field has been set, false otherwise.
      */
    public boolean hasShape() {
      return fieldSetFlags()[17];
    }


    /**
      * Clears the value of the 'shape' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearShape() {
      shape = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /**
      * Gets the value of the 'arrayOfArrays' field.
      * @return The value.
      */
    public java.util.List<java.util.List<java.util.List<BASub>>> getArrayOfArrays() {
      return arrayOfArrays;
    }


    /**
      * Sets the value of the 'arrayOfArrays' field.
      * @param value The value of 'arrayOfArrays'.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder setArrayOfArrays(java.util.List<java.util.List<java.util.List<BASub>>> value) {
      validate(fields()[18], value);
      this.arrayOfArrays = value;
      fieldSetFlags()[18] = true;
      return this;
    }

    /**
      * Checks whether the 'arrayOfArrays' field has been set.
      * @return True if the 'arrayOfArrays' field has been set, false otherwise.
      */
    public boolean hasArrayOfArrays() {
      return fieldSetFlags()[18];
    }


    /**
      * Clears the value of the 'arrayOfArrays' field.
      * @return This builder.
      */
    public org.dorbenix.util.readdetect.avro.BA.Builder clearArrayOfArrays() {
      arrayOfArrays = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BA build() {
      try {
        // A fresh record is made on each call, so the builder can be reused. Reference values are
        // handed over as they are, so the record and the builder share the same buffers and lists.
        BA record = new BA();
        // A field that was never set, or was cleared, falls back to the schema default. SCHEMA$
        // declares no defaults, so defaultValue throws AvroMissingFieldException for such a field;
        // every field has to be set before build.
        record.index = fieldSetFlags()[0] ? this.index : (Integer) defaultValue(fields()[0]);
        record.first_name = fieldSetFlags()[1] ? this.first_name : (CharSequence) defaultValue(fields()[1]);
        record.last_name = fieldSetFlags()[2] ? this.last_name : (CharSequence) defaultValue(fields()[2]);
        record.gender = fieldSetFlags()[3] ? this.gender : (CharSequence) defaultValue(fields()[3]);
        record.country = fieldSetFlags()[4] ? this.country : (CharSequence) defaultValue(fields()[4]);
        record.age = fieldSetFlags()[5] ? this.age : (Integer) defaultValue(fields()[5]);
        record.date_of_birth = fieldSetFlags()[6] ? this.date_of_birth : (LocalDate) defaultValue(fields()[6]);
        record.id = fieldSetFlags()[7] ? this.id : (CharSequence) defaultValue(fields()[7]);
        record.alive = fieldSetFlags()[8] ? this.alive : (Boolean) defaultValue(fields()[8]);
        record.time1 = fieldSetFlags()[9] ? this.time1 : (LocalTime) defaultValue(fields()[9]);
        record.time2 = fieldSetFlags()[10] ? this.time2 : (Instant) defaultValue(fields()[10]);
        record.dec = fieldSetFlags()[11] ? this.dec : (ByteBuffer) defaultValue(fields()[11]);
        record.dub = fieldSetFlags()[12] ? this.dub : (Double) defaultValue(fields()[12]);
        record.l = fieldSetFlags()[13] ? this.l : (Long) defaultValue(fields()[13]);
        record.f = fieldSetFlags()[14] ? this.f : (Float) defaultValue(fields()[14]);
        record.nullType = fieldSetFlags()[15] ? this.nullType : (Void) defaultValue(fields()[15]);
        record.bytesType = fieldSetFlags()[16] ? this.bytesType : (ByteBuffer) defaultValue(fields()[16]);
        record.shape = fieldSetFlags()[17] ? this.shape : (Shapes) defaultValue(fields()[17]);
        record.arrayOfArrays = fieldSetFlags()[18] ? this.arrayOfArrays : (java.util.List<java.util.List<java.util.List<BASub>>>) defaultValue(fields()[18]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        throw e;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  private static final org.apache.avro.io.DatumWriter<BA>
    WRITER$ = MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Java serialization goes through plain Avro binary with SCHEMA$ and no header or fingerprint,
   * so the bytes can only be read back with the same schema.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<BA>
    READER$ = MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Decodes into this instance, overwriting every field.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
