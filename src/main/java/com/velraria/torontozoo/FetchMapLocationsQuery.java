/*
 * Defines one GraphQL query that asks for map locations, each with contact details, category,
 * coordinates, call-to-action links and media, and turns the response into immutable Java objects.
 * A caller sets the variables through Builder or the constructor; Variables then supplies them
 * both as a map and through a marshaller when the request body is composed. On response, parse
 * hands the bytes to the Apollo parser, which runs Data.Mapper, and that mapper calls the nested
 * mappers for MapLocation, CallToAction and Medium. Each nested type reads and writes its fields
 * by position in its own static $responseFields array, so that array, the query text and the
 * mapper and marshaller code must stay in step.
 */
package com.velraria.torontozoo;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses the Data type as both the raw and the wrapped result type, which is why wrapData can return
 * its argument unchanged.
 */
public final class FetchMapLocationsQuery implements Query<FetchMapLocationsQuery.Data, FetchMapLocationsQuery.Data, FetchMapLocationsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer may send it with or instead of the
   * query text, depending on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "9ab144be379c13c883366bb71416ca43fcde264a375ebf83a6396833be2ea4a9";

  /**
   * Whitespace is stripped once, when the class loads. Only $correlationId is declared non-null
   * (String!), which is why the constructor takes it as a plain String while the other two come
   * wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchMapLocations($correlationId: String!, $propertyId: String, $mapLocationId: String) {\n"
        + "  mapLocations(mapLocationId: $mapLocationId, propertyId: $propertyId, correlationId: $correlationId) {\n"
        + "    __typename\n"
        + "    mapLocationId\n"
        + "    locationName\n"
        + "    locationPhoneNumber\n"
        + "    locationCategory\n"
        + "    locationBeaconId\n"
        + "    color\n"
        + "    callToAction {\n"
        + "      __typename\n"
        + "      name\n"
        + "      link\n"
        + "    }\n"
        + "    latitude\n"
        + "    longitude\n"
        + "    locationShortDescription\n"
        + "    isArchived\n"
        + "    media {\n"
        + "      __typename\n"
        + "      type\n"
        + "      url\n"
        + "      caption\n"
        + "      sortOrder\n"
        + "      fileName\n"
        + "    }\n"
        + "    locationOrder\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchMapLocations";
    }
  };

  /**
   * Fixed at construction and returned unchanged by variables(), so one query object always sends
   * the same argument values.
   */
  private final FetchMapLocationsQuery.Variables variables;

  /**
   * Rejects null for all three parameters; an absent optional argument has to be passed as
   * Input.absent(), not as null.
   */
  public FetchMapLocationsQuery(@NotNull String correlationId, @NotNull Input<String> propertyId,
      @NotNull Input<String> mapLocationId) {
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(mapLocationId, "mapLocationId == null");
    // Variables copies the defined inputs into its value map at this point, so the map cannot
    // change later for this query.
    variables = new FetchMapLocationsQuery.Variables(correlationId, propertyId, mapLocationId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FetchMapLocationsQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new mapper, and with it new nested mappers; none of them keeps state
   * between responses.
   */
  @Override
  public ResponseFieldMapper<FetchMapLocationsQuery.Data> responseFieldMapper() {
    return new FetchMapLocationsQuery.Data.Mapper();
  }

  /**
   * No conversion is needed, because the data and wrapped types are the same class.
   */
  @Override
  public FetchMapLocationsQuery.Data wrapData(FetchMapLocationsQuery.Data data) {
    return data;
  }

  /**
   * The builder starts with both optional inputs absent and with no correlationId, which must be
   * set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all lead here; the shared parser reads the JSON envelope and
   * passes the data object to the mapper from responseFieldMapper().
   */
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory Okio Buffer so they can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters, which is enough here because every field is a
    // built-in String, Int or Boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same values as the no-argument overload: automatic query persistence off and the
    // query text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false,
        true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose both flags; the other two pass false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Collects arguments field by field; nothing is checked until build(), apart from the Input
   * setters refusing null.
   */
  public static final class Builder {
    /**
     * Has no default and stays null until the setter is called, so build() throws if it is never
     * set.
     */
    private @NotNull String correlationId;

    /**
     * Starts absent, so the argument is left out of the request entirely unless a setter is
     * called.
     */
    private @NotNull Input<String> propertyId = Input.absent();

    private @NotNull Input<String> mapLocationId = Input.absent();

    Builder() {
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even when the value is null; calling
     * propertyId(null) therefore sends an explicit null, while never calling it leaves the
     * argument out.
     */
    public Builder propertyId(@Nullable String propertyId) {
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    public Builder mapLocationId(@Nullable String mapLocationId) {
      this.mapLocationId = Input.fromNullable(mapLocationId);
      return this;
    }

    /**
     * Gives full control over the absent/defined state; a null Input object is rejected at once.
     */
    public Builder propertyIdInput(@NotNull Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    public Builder mapLocationIdInput(@NotNull Input<String> mapLocationId) {
      this.mapLocationId = Utils.checkNotNull(mapLocationId, "mapLocationId == null");
      return this;
    }

    /**
     * This null check is what enforces the required argument; the constructor repeats it, along
     * with the checks on the two Input fields.
     */
    public FetchMapLocationsQuery build() {
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new FetchMapLocationsQuery(correlationId, propertyId, mapLocationId);
    }
  }

  /**
   * Keeps the three query arguments and presents them to the library in two forms that must agree:
   * a key/value map and a marshaller that writes them out one at a time.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so correlationId always comes first, followed by
     * whichever optional arguments are defined. Marked transient, so it is not carried through
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String correlationId;

    private final @NotNull Input<String> propertyId;

    private final @NotNull Input<String> mapLocationId;

    /**
     * Package-private, so outside this package the only way to build these is through the query
     * constructor, which has already checked that none of the arguments is null.
     */
    Variables(@NotNull String correlationId, @NotNull Input<String> propertyId,
        @NotNull Input<String> mapLocationId) {
      this.correlationId = correlationId;
      this.propertyId = propertyId;
      this.mapLocationId = mapLocationId;
      // The required argument is always put in the map, even though the map can hold a null value.
      this.valueMap.put("correlationId", correlationId);
      // Only defined inputs become keys; with both optional inputs absent the map holds just
      // correlationId, while a defined null value adds the key with a null value.
      if (propertyId.defined) {
        this.valueMap.put("propertyId", propertyId.value);
      }
      if (mapLocationId.defined) {
        this.valueMap.put("mapLocationId", mapLocationId.value);
      }
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    public @NotNull Input<String> propertyId() {
      return propertyId;
    }

    public @NotNull Input<String> mapLocationId() {
      return mapLocationId;
    }

    /**
     * Hands out a read-only view, so callers cannot add or remove arguments, although the view
     * still reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same defined-only rule as the constructor uses for the
      // value map, so the request body and valueMap() list the same arguments.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("correlationId", correlationId);
          // An absent input writes nothing at all, which is different from writing a null value.
          if (propertyId.defined) {
            writer.writeString("propertyId", propertyId.value);
          }
          if (mapLocationId.defined) {
            writer.writeString("mapLocationId", mapLocationId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response; it holds only the mapLocations list, which may be null or empty.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry binds each of the three field arguments to the query variable of the same
     * name; the variableName strings must match the keys used in Variables.valueMap. The true flag
     * marks the list as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("mapLocations", "mapLocations", new UnmodifiableMapBuilder<String, Object>(3)
        .put("mapLocationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mapLocationId")
        .build())
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Package-private and final; the list object itself is kept as passed in, without a copy.
     */
    final @Nullable List<MapLocation> mapLocations;

    /**
     * Caches the string form after the first call; transient and volatile, so it is not serialized
     * and other threads see it once it is written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Tells a zero hash apart from one not yet computed; a race between threads at worst computes
     * the same value twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<MapLocation> mapLocations) {
      this.mapLocations = mapLocations;
    }

    public @Nullable List<MapLocation> mapLocations() {
      return this.mapLocations;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Casts each item to MapLocation and delegates to that item's own marshaller, so every
          // element must be a MapLocation.
          writer.writeList($responseFields[0], mapLocations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                      for (Object item : items) {
                          listItemWriter.writeObject(((MapLocation)item).marshaller());
                      }
                  }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built only once; because every field is final, later calls return the same text unless the
      // list contents are changed from outside.
      if ($toString == null) {
        $toString = "Data{"
          + "mapLocations=" + mapLocations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both lists are null or the lists are equal element by
        // element, which relies on MapLocation.equals.
        return ((this.mapLocations == null) ? (that.mapLocations == null) : this.mapLocations.equals(that.mapLocations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-xor scheme as the nested types; with a null list, h = 1 *
      // 1000003 = 1000003, xor 0 stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (mapLocations == null) ? 0 : mapLocations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader positioned on the data object into a Data instance; it keeps one nested
     * MapLocation mapper and reuses it for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final MapLocation.Mapper mapLocationFieldMapper = new MapLocation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the list reader once per JSON element, and each element object is
        // handed to the shared MapLocation mapper; a null JSON list comes back as null.
        final List<MapLocation> mapLocations = reader.readList($responseFields[0], new ResponseReader.ListReader<MapLocation>() {
          @Override
          public MapLocation read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readObject(new ResponseReader.ObjectReader<MapLocation>() {
                          @Override
                          public MapLocation read(ResponseReader reader) {
                              return mapLocationFieldMapper.map(reader);
                          }
                      });
                  }
        });
        // The list is passed on without a copy, in the order the server returned it.
        return new Data(mapLocations);
      }
    }
  }

  /**
   * One map location from the response. All fields are optional except __typename, and the two
   * nested lists hold CallToAction and Medium objects.
   */
  public static class MapLocation {
    /**
     * The marshaller and mapper use these entries by index, from 0 for __typename to 13 for
     * locationOrder; inserting or reordering an entry means updating every $responseFields[n]
     * reference below and the query text. Only __typename is marked non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("mapLocationId", "mapLocationId", null, true, Collections.emptyList()),
      ResponseField.forString("locationName", "locationName", null, true, Collections.emptyList()),
      ResponseField.forString("locationPhoneNumber", "locationPhoneNumber", null, true, Collections.emptyList()),
      ResponseField.forString("locationCategory", "locationCategory", null, true, Collections.emptyList()),
      ResponseField.forString("locationBeaconId", "locationBeaconId", null, true, Collections.emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.emptyList()),
      ResponseField.forList("callToAction", "callToAction", null, true, Collections.emptyList()),
      ResponseField.forString("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forString("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forString("locationShortDescription", "locationShortDescription", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isArchived", "isArchived", null, true, Collections.emptyList()),
      ResponseField.forList("media", "media", null, true, Collections.emptyList()),
      ResponseField.forString("locationOrder", "locationOrder", null, true, Collections.emptyList())
    };

    /**
     * Never null once constructed, because the constructor checks it; equals and hashCode depend
     * on this and call it without a null check.
     */
    final @NotNull String __typename;

    final @Nullable String mapLocationId;

    final @Nullable String locationName;

    final @Nullable String locationPhoneNumber;

    final @Nullable String locationCategory;

    final @Nullable String locationBeaconId;

    final @Nullable String color;

    final @Nullable List<CallToAction> callToAction;

    /**
     * Latitude and longitude are kept as strings exactly as read; any numeric parsing is left to
     * the caller.
     */
    final @Nullable String latitude;

    final @Nullable String longitude;

    final @Nullable String locationShortDescription;

    /**
     * A boxed Boolean, so it can be true, false or null when the server omits the value.
     */
    final @Nullable Boolean isArchived;

    final @Nullable List<Medium> media;

    final @Nullable String locationOrder;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MapLocation(@NotNull String __typename, @Nullable String mapLocationId,
        @Nullable String locationName, @Nullable String locationPhoneNumber,
        @Nullable String locationCategory, @Nullable String locationBeaconId,
        @Nullable String color, @Nullable List<CallToAction> callToAction,
        @Nullable String latitude, @Nullable String longitude,
        @Nullable String locationShortDescription, @Nullable Boolean isArchived,
        @Nullable List<Medium> media, @Nullable String locationOrder) {
      // Throws a NullPointerException with this message if the response lacks __typename; the
      // other fields are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mapLocationId = mapLocationId;
      this.locationName = locationName;
      this.locationPhoneNumber = locationPhoneNumber;
      this.locationCategory = locationCategory;
      this.locationBeaconId = locationBeaconId;
      this.color = color;
      this.callToAction = callToAction;
      this.latitude = latitude;
      this.longitude = longitude;
      this.locationShortDescription = locationShortDescription;
      this.isArchived = isArchived;
      this.media = media;
      this.locationOrder = locationOrder;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String mapLocationId() {
      return this.mapLocationId;
    }

    public @Nullable String locationName() {
      return this.locationName;
    }

    public @Nullable String locationPhoneNumber() {
      return this.locationPhoneNumber;
    }

    public @Nullable String locationCategory() {
      return this.locationCategory;
    }

    public @Nullable String locationBeaconId() {
      return this.locationBeaconId;
    }

    public @Nullable String color() {
      return this.color;
    }

    public @Nullable List<CallToAction> callToAction() {
      return this.callToAction;
    }

    public @Nullable String latitude() {
      return this.latitude;
    }

    public @Nullable String longitude() {
      return this.longitude;
    }

    public @Nullable String locationShortDescription() {
      return this.locationShortDescription;
    }

    public @Nullable Boolean isArchived() {
      return this.isArchived;
    }

    public @Nullable List<Medium> media() {
      return this.media;
    }

    public @Nullable String locationOrder() {
      return this.locationOrder;
    }

    /**
     * The raw types come from the anonymous list writers, which get untyped lists and cast each
     * item.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same index order in which the mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mapLocationId);
          writer.writeString($responseFields[2], locationName);
          writer.writeString($responseFields[3], locationPhoneNumber);
          writer.writeString($responseFields[4], locationCategory);
          writer.writeString($responseFields[5], locationBeaconId);
          writer.writeString($responseFields[6], color);
          // Each CallToAction writes itself through its own marshaller, nested inside this list
          // entry.
          writer.writeList($responseFields[7], callToAction, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                      for (Object item : items) {
                          listItemWriter.writeObject(((CallToAction)item).marshaller());
                      }
                  }
          });
          writer.writeString($responseFields[8], latitude);
          writer.writeString($responseFields[9], longitude);
          writer.writeString($responseFields[10], locationShortDescription);
          // Written through the boolean writer so that a null value stays distinct from false.
          writer.writeBoolean($responseFields[11], isArchived);
          writer.writeList($responseFields[12], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                      for (Object item : items) {
                          listItemWriter.writeObject(((Medium)item).marshaller());
                      }
                  }
          });
          writer.writeString($responseFields[13], locationOrder);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Joins every field, with nested lists shown through their own toString, and caches the
        // result once, as in Data.
        $toString = "MapLocation{"
          + "__typename=" + __typename + ", "
          + "mapLocationId=" + mapLocationId + ", "
          + "locationName=" + locationName + ", "
          + "locationPhoneNumber=" + locationPhoneNumber + ", "
          + "locationCategory=" + locationCategory + ", "
          + "locationBeaconId=" + locationBeaconId + ", "
          + "color=" + color + ", "
          + "callToAction=" + callToAction + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "locationShortDescription=" + locationShortDescription + ", "
          + "isArchived=" + isArchived + ", "
          + "media=" + media + ", "
          + "locationOrder=" + locationOrder
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapLocation) {
        MapLocation that = (MapLocation) o;
        // __typename is compared directly, and every other field, the nested lists included, uses
        // a null-safe comparison in which two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.mapLocationId == null) ? (that.mapLocationId == null) : this.mapLocationId.equals(that.mapLocationId))
         && ((this.locationName == null) ? (that.locationName == null) : this.locationName.equals(that.locationName))
         && ((this.locationPhoneNumber == null) ? (that.locationPhoneNumber == null) : this.locationPhoneNumber.equals(that.locationPhoneNumber))
         && ((this.locationCategory == null) ? (that.locationCategory == null) : this.locationCategory.equals(that.locationCategory))
         && ((this.locationBeaconId == null) ? (that.locationBeaconId == null) : this.locationBeaconId.equals(that.locationBeaconId))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.callToAction == null) ? (that.callToAction == null) : this.callToAction.equals(that.callToAction))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.locationShortDescription == null) ? (that.locationShortDescription == null) : this.locationShortDescription.equals(that.locationShortDescription))
         && ((this.isArchived == null) ? (that.isArchived == null) : this.isArchived.equals(that.isArchived))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.locationOrder == null) ? (that.locationOrder == null) : this.locationOrder.equals(that.locationOrder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: before each field h is multiplied by 1000003 and
      // then xored with that field's hash, or 0 when the field is null. Arithmetic overflows
      // silently, as Java int arithmetic does. Fields that are equal under equals give the same
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (mapLocationId == null) ? 0 : mapLocationId.hashCode();
        h *= 1000003;
        h ^= (locationName == null) ? 0 : locationName.hashCode();
        h *= 1000003;
        h ^= (locationPhoneNumber == null) ? 0 : locationPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (locationCategory == null) ? 0 : locationCategory.hashCode();
        h *= 1000003;
        h ^= (locationBeaconId == null) ? 0 : locationBeaconId.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (callToAction == null) ? 0 : callToAction.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (locationShortDescription == null) ? 0 : locationShortDescription.hashCode();
        h *= 1000003;
        h ^= (isArchived == null) ? 0 : isArchived.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        h *= 1000003;
        h ^= (locationOrder == null) ? 0 : locationOrder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for each nested type and reuses it for every element of the callToAction
     * and media lists.
     */
    public static final class Mapper implements ResponseFieldMapper<MapLocation> {
      final CallToAction.Mapper callToActionFieldMapper = new CallToAction.Mapper();

      final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

      @Override
      public MapLocation map(ResponseReader reader) {
        // The reads follow the same index order as $responseFields; reading __typename as null
        // leads to the constructor's null check failing.
        final String __typename = reader.readString($responseFields[0]);
        final String mapLocationId = reader.readString($responseFields[1]);
        final String locationName = reader.readString($responseFields[2]);
        final String locationPhoneNumber = reader.readString($responseFields[3]);
        final String locationCategory = reader.readString($responseFields[4]);
        final String locationBeaconId = reader.readString($responseFields[5]);
        final String color = reader.readString($responseFields[6]);
        // Each element object is passed to the shared CallToAction mapper; a missing or null list
        // yields null rather than an empty list.
        final List<CallToAction> callToAction = reader.readList($responseFields[7], new ResponseReader.ListReader<CallToAction>() {
          @Override
          public CallToAction read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readObject(new ResponseReader.ObjectReader<CallToAction>() {
                          @Override
                          public CallToAction read(ResponseReader reader) {
                              return callToActionFieldMapper.map(reader);
                          }
                      });
                  }
        });
        final String latitude = reader.readString($responseFields[8]);
        final String longitude = reader.readString($responseFields[9]);
        final String locationShortDescription = reader.readString($responseFields[10]);
        final Boolean isArchived = reader.readBoolean($responseFields[11]);
        final List<Medium> media = reader.readList($responseFields[12], new ResponseReader.ListReader<Medium>() {
          @Override
          public Medium read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readObject(new ResponseReader.ObjectReader<Medium>() {
                          @Override
                          public Medium read(ResponseReader reader) {
                              return mediumFieldMapper.map(reader);
                          }
                      });
                  }
        });
        final String locationOrder = reader.readString($responseFields[13]);
        // Any failure in a nested constructor, such as a Medium without url, stops construction of
        // the whole location.
        return new MapLocation(__typename, mapLocationId, locationName, locationPhoneNumber, locationCategory, locationBeaconId, color, callToAction, latitude, longitude, locationShortDescription, isArchived, media, locationOrder);
      }
    }
  }

  /**
   * A named link attached to a map location; only __typename is required, and name and link may
   * both be null.
   */
  public static class CallToAction {
    /**
     * Read and written by index, 0 to 2, in both the mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("link", "link", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable String link;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename and stores name and link as given.
     */
    public CallToAction(@NotNull String __typename, @Nullable String name, @Nullable String link) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.link = link;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String link() {
      return this.link;
    }

    /**
     * Writes the three fields in array order; it is called once per element by the MapLocation
     * list writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], link);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CallToAction{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "link=" + link
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CallToAction) {
        CallToAction that = (CallToAction) o;
        // As in MapLocation, __typename needs no null check because the constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.link == null) ? (that.link == null) : this.link.equals(that.link));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with name and link both null, the hash folds only __typename, multiplying by
      // 1000003 twice more with xor 0 each time.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : link.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so one instance can be reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<CallToAction> {
      @Override
      public CallToAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String link = reader.readString($responseFields[2]);
        return new CallToAction(__typename, name, link);
      }
    }
  }

  /**
   * One media item of a map location; unlike the other nested types, it requires type and url as
   * well as __typename.
   */
  public static class Medium {
    /**
     * Three entries are non-optional (false): __typename, type and url, the same three fields the
     * constructor checks for null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("caption", "caption", null, true, Collections.emptyList()),
      ResponseField.forInt("sortOrder", "sortOrder", null, true, Collections.emptyList()),
      ResponseField.forString("fileName", "fileName", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String type;

    final @NotNull String url;

    final @Nullable String caption;

    final @Nullable Integer sortOrder;

    final @Nullable String fileName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Medium(@NotNull String __typename, @NotNull String type, @NotNull String url,
        @Nullable String caption, @Nullable Integer sortOrder, @Nullable String fileName) {
      // The three checks run in order, so with several fields missing the message names the first
      // one checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.caption = caption;
      this.sortOrder = sortOrder;
      this.fileName = fileName;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String type() {
      return this.type;
    }

    public @NotNull String url() {
      return this.url;
    }

    public @Nullable String caption() {
      return this.caption;
    }

    public @Nullable Integer sortOrder() {
      return this.sortOrder;
    }

    public @Nullable String fileName() {
      return this.fileName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], caption);
          // sortOrder is written through the int writer, which keeps a null distinct from zero.
          writer.writeInt($responseFields[4], sortOrder);
          writer.writeString($responseFields[5], fileName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Medium{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "url=" + url + ", "
          + "caption=" + caption + ", "
          + "sortOrder=" + sortOrder + ", "
          + "fileName=" + fileName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medium) {
        Medium that = (Medium) o;
        // The three required fields are compared without null checks, and the optional ones use
        // the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.url.equals(that.url)
         && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
         && ((this.sortOrder == null) ? (that.sortOrder == null) : this.sortOrder.equals(that.sortOrder))
         && ((this.fileName == null) ? (that.fileName == null) : this.fileName.equals(that.fileName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The required fields are hashed directly, since they can never be null after construction.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (caption == null) ? 0 : caption.hashCode();
        h *= 1000003;
        h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
        h *= 1000003;
        h ^= (fileName == null) ? 0 : fileName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all six fields in index order and leaves the null checks to the Medium constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Medium> {
      @Override
      public Medium map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String caption = reader.readString($responseFields[3]);
        // Read as a boxed Integer, so a missing sortOrder becomes null rather than 0.
        final Integer sortOrder = reader.readInt($responseFields[4]);
        final String fileName = reader.readString($responseFields[5]);
        return new Medium(__typename, type, url, caption, sortOrder, fileName);
      }
    }
  }
}
