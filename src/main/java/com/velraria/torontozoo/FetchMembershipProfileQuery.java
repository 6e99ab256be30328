/*
 * Describes one GraphQL query for the Apollo client: it holds the query text and its variables,
 * composes the request body, and parses a response into a list of membership profile records. A
 * caller builds it through Builder or the constructor, and both refuse a null correlationId.
 * Variables then fixes which variables are sent, and the same defined test decides both valueMap
 * and the marshaller's output. On the way back, Data.Mapper reads the list field and hands each
 * entry to FetchMembershipProfile.Mapper, whose reads and writes follow one shared $responseFields
 * array.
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
 * Sends correlationId, plus propertyId and membershipId when defined, to fetchMembershipProfile and
 * maps the profiles into immutable value objects.
 */
public final class FetchMembershipProfileQuery implements Query<FetchMembershipProfileQuery.Data, FetchMembershipProfileQuery.Data, FetchMembershipProfileQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT or
   * checks it against the query text, so editing the query leaves this value as it is.
   */
  public static final String OPERATION_ID = "45e2b3c2ed8fdf2d1eb2e92ca534caecb3b47a2718f01787d2b35964f19111e6";

  /**
   * Minified once during class initialization. The query declares the same three variables that
   * Variables writes: correlationId as non-null String!, and propertyId and membershipId as
   * nullable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchMembershipProfile($correlationId: String!, $propertyId: String, $membershipId: String) {\n"
        + "  fetchMembershipProfile(correlationId: $correlationId, propertyId: $propertyId, membershipId: $membershipId) {\n"
        + "    __typename\n"
        + "    membershipId\n"
        + "    propertyId\n"
        + "    propertyName\n"
        + "    email\n"
        + "    phone\n"
        + "    photoUrl\n"
        + "    orderId\n"
        + "    membershipValidDays\n"
        + "    membershipSince\n"
        + "    goodThru\n"
        + "    membershipType\n"
        + "    membershipTypeId\n"
        + "    barcode\n"
        + "    uses\n"
        + "    hasParkingPass\n"
        + "    costRate\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name() matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchMembershipProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final FetchMembershipProfileQuery.Variables variables;

  /**
   * Utils.checkNotNull throws on a null correlationId or a null Input wrapper before Variables is
   * created. An Input that passes may still be absent, which Variables handles by leaving that
   * variable out.
   */
  public FetchMembershipProfileQuery(@NotNull String correlationId,
      @NotNull Input<String> propertyId, @NotNull Input<String> membershipId) {
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(membershipId, "membershipId == null");
    variables = new FetchMembershipProfileQuery.Variables(correlationId, propertyId, membershipId);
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
  public FetchMembershipProfileQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchMembershipProfileQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and that mapper creates its own profile mapper for the
    // list entries.
    return new FetchMembershipProfileQuery.Data.Mapper();
  }

  @Override
  public FetchMembershipProfileQuery.Data wrapData(FetchMembershipProfileQuery.Data data) {
    // Data is already the type handed to the caller, so it is returned without wrapping.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The ByteString forms first copy the bytes into a new okio
   * Buffer, and the forms without adapters fill in ScalarTypeAdapters.DEFAULT, so custom scalar
   * handling applies only when the caller passes adapters.
   */
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short forms pass autoPersistQueries false and withQueryDocument true, so the body carries
   * the full query text. Only the three-argument form below lets the caller change either flag.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false,
        true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Obtained through builder(). correlationId must be set before build(); propertyId and
   * membershipId are optional.
   */
  public static final class Builder {
    /**
     * Left null until correlationId() is called. build() checks it, so a builder that never sets
     * it throws there instead of producing a query.
     */
    private @NotNull String correlationId;

    /**
     * Starts absent, so a builder that never calls propertyId or propertyIdInput leaves this
     * variable out of both valueMap and the marshalled variables.
     */
    private @NotNull Input<String> propertyId = Input.absent();

    private @NotNull Input<String> membershipId = Input.absent();

    Builder() {
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Wraps the argument with Input.fromNullable, so whether a null argument counts as defined is
     * decided by that call. A defined Input is written even when its value is null.
     */
    public Builder propertyId(@Nullable String propertyId) {
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    public Builder membershipId(@Nullable String membershipId) {
      this.membershipId = Input.fromNullable(membershipId);
      return this;
    }

    /**
     * Takes the Input as given, which lets a caller pass Input.absent() to clear an earlier
     * setting. Only the wrapper itself must be non-null.
     */
    public Builder propertyIdInput(@NotNull Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    public Builder membershipIdInput(@NotNull Input<String> membershipId) {
      this.membershipId = Utils.checkNotNull(membershipId, "membershipId == null");
      return this;
    }

    public FetchMembershipProfileQuery build() {
      // The constructor runs the same check with the same message, so build() and direct
      // construction fail alike on a missing correlationId.
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new FetchMembershipProfileQuery(correlationId, propertyId, membershipId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists correlationId first, then propertyId
     * and membershipId when they are defined. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String correlationId;

    private final @NotNull Input<String> propertyId;

    private final @NotNull Input<String> membershipId;

    /**
     * correlationId is always stored; the two optional entries are added only when defined. With
     * correlationId "c1", propertyId absent and membershipId defined as "m1", the map is
     * {correlationId=c1, membershipId=m1}: propertyId is left out entirely, not stored as null.
     */
    Variables(@NotNull String correlationId, @NotNull Input<String> propertyId,
        @NotNull Input<String> membershipId) {
      this.correlationId = correlationId;
      this.propertyId = propertyId;
      this.membershipId = membershipId;
      this.valueMap.put("correlationId", correlationId);
      if (propertyId.defined) {
        this.valueMap.put("propertyId", propertyId.value);
      }
      if (membershipId.defined) {
        this.valueMap.put("membershipId", membershipId.value);
      }
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    public @NotNull Input<String> propertyId() {
      return propertyId;
    }

    public @NotNull Input<String> membershipId() {
      return membershipId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view of the map, not a copy. Only the constructor writes the map,
      // so the view never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same defined tests the constructor uses for valueMap, so
      // the two outputs agree. A change to one needs the same change in the other.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("correlationId", correlationId);
          if (propertyId.defined) {
            writer.writeString("propertyId", propertyId.value);
          }
          if (membershipId.defined) {
            writer.writeString("membershipId", membershipId.value);
          }
        }
      };
    }
  }

  /**
   * Response data: the fetchMembershipProfile field.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, read and written by index 0. Its argument map binds each of the three arguments
     * to the variable of the same name, matching the argument list in QUERY_DOCUMENT. The true
     * flag marks the list field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("fetchMembershipProfile", "fetchMembershipProfile", new UnmodifiableMapBuilder<String, Object>(3)
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("membershipId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "membershipId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for the field.
     */
    final @Nullable List<FetchMembershipProfile> fetchMembershipProfile;

    public Data(@Nullable List<FetchMembershipProfile> fetchMembershipProfile) {
      this.fetchMembershipProfile = fetchMembershipProfile;
    }

    public @Nullable List<FetchMembershipProfile> fetchMembershipProfile() {
      return this.fetchMembershipProfile;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each entry through that entry's own marshaller, casting the raw items to
          // FetchMembershipProfile. The ListWriter interface hands over a raw List, which is why
          // rawtypes is suppressed above.
          writer.writeList($responseFields[0], fetchMembershipProfile, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((FetchMembershipProfile) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with the Data mapper; one instance reads every entry of the list.
       */
      final FetchMembershipProfile.Mapper fetchMembershipProfileFieldMapper = new FetchMembershipProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as an object by
        // the shared profile mapper.
        final List<FetchMembershipProfile> fetchMembershipProfile = reader.readList($responseFields[0], new ResponseReader.ListReader<FetchMembershipProfile>() {
          @Override
          public FetchMembershipProfile read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FetchMembershipProfile>() {
              @Override
              public FetchMembershipProfile read(ResponseReader reader) {
                return fetchMembershipProfileFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(fetchMembershipProfile);
      }
    }
  }

  /**
   * One entry of fetchMembershipProfile.
   */
  public static class FetchMembershipProfile {
    /**
     * The marshaller and the Mapper below share these indexes. Position 8 is membershipValidDays
     * in both: it is read with readInt and written with writeInt. Only __typename is marked
     * non-optional (false), so every other field may come back null. Reordering or inserting an
     * entry means renumbering every index in both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("membershipId", "membershipId", null, true, Collections.emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.emptyList()),
      ResponseField.forString("propertyName", "propertyName", null, true, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
      ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("orderId", "orderId", null, true, Collections.emptyList()),
      ResponseField.forInt("membershipValidDays", "membershipValidDays", null, true, Collections.emptyList()),
      ResponseField.forInt("membershipSince", "membershipSince", null, true, Collections.emptyList()),
      ResponseField.forInt("goodThru", "goodThru", null, true, Collections.emptyList()),
      ResponseField.forString("membershipType", "membershipType", null, true, Collections.emptyList()),
      ResponseField.forInt("membershipTypeId", "membershipTypeId", null, true, Collections.emptyList()),
      ResponseField.forString("barcode", "barcode", null, true, Collections.emptyList()),
      ResponseField.forInt("uses", "uses", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasParkingPass", "hasParkingPass", null, true, Collections.emptyList()),
      ResponseField.forInt("costRate", "costRate", null, true, Collections.emptyList())
    };

    /**
     * The only field that may not be null; the constructor enforces this.
     */
    final @NotNull String __typename;

    final @Nullable String membershipId;

    final @Nullable String propertyId;

    final @Nullable String propertyName;

    final @Nullable String email;

    final @Nullable String phone;

    final @Nullable String photoUrl;

    final @Nullable String orderId;

    /**
     * The six Integer fields (membershipValidDays, membershipSince, goodThru, membershipTypeId,
     * uses, costRate) are boxed so null can stand for a missing value. Unboxing one of them into
     * an int without a null check throws NullPointerException.
     */
    final @Nullable Integer membershipValidDays;

    final @Nullable Integer membershipSince;

    final @Nullable Integer goodThru;

    final @Nullable String membershipType;

    final @Nullable Integer membershipTypeId;

    final @Nullable String barcode;

    final @Nullable Integer uses;

    /**
     * Besides true and false this may be null, so callers must not unbox it directly.
     */
    final @Nullable Boolean hasParkingPass;

    final @Nullable Integer costRate;

    public FetchMembershipProfile(@NotNull String __typename, @Nullable String membershipId,
        @Nullable String propertyId, @Nullable String propertyName, @Nullable String email,
        @Nullable String phone, @Nullable String photoUrl, @Nullable String orderId,
        @Nullable Integer membershipValidDays, @Nullable Integer membershipSince,
        @Nullable Integer goodThru, @Nullable String membershipType,
        @Nullable Integer membershipTypeId, @Nullable String barcode, @Nullable Integer uses,
        @Nullable Boolean hasParkingPass, @Nullable Integer costRate) {
      // Because of this check, the Mapper cannot produce an entry whose type name is null; a
      // missing __typename makes construction throw.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.membershipId = membershipId;
      this.propertyId = propertyId;
      this.propertyName = propertyName;
      this.email = email;
      this.phone = phone;
      this.photoUrl = photoUrl;
      this.orderId = orderId;
      this.membershipValidDays = membershipValidDays;
      this.membershipSince = membershipSince;
      this.goodThru = goodThru;
      this.membershipType = membershipType;
      this.membershipTypeId = membershipTypeId;
      this.barcode = barcode;
      this.uses = uses;
      this.hasParkingPass = hasParkingPass;
      this.costRate = costRate;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String membershipId() {
      return this.membershipId;
    }

    public @Nullable String propertyId() {
      return this.propertyId;
    }

    public @Nullable String propertyName() {
      return this.propertyName;
    }

    public @Nullable String email() {
      return this.email;
    }

    public @Nullable String phone() {
      return this.phone;
    }

    public @Nullable String photoUrl() {
      return this.photoUrl;
    }

    public @Nullable String orderId() {
      return this.orderId;
    }

    public @Nullable Integer membershipValidDays() {
      return this.membershipValidDays;
    }

    public @Nullable Integer membershipSince() {
      return this.membershipSince;
    }

    public @Nullable Integer goodThru() {
      return this.goodThru;
    }

    public @Nullable String membershipType() {
      return this.membershipType;
    }

    public @Nullable Integer membershipTypeId() {
      return this.membershipTypeId;
    }

    public @Nullable String barcode() {
      return this.barcode;
    }

    public @Nullable Integer uses() {
      return this.uses;
    }

    public @Nullable Boolean hasParkingPass() {
      return this.hasParkingPass;
    }

    public @Nullable Integer costRate() {
      return this.costRate;
    }

    /**
     * Writes the fields in array order, using the writer method that matches each field's declared
     * type. Null values are passed straight to the writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], membershipId);
          writer.writeString($responseFields[2], propertyId);
          writer.writeString($responseFields[3], propertyName);
          writer.writeString($responseFields[4], email);
          writer.writeString($responseFields[5], phone);
          writer.writeString($responseFields[6], photoUrl);
          writer.writeString($responseFields[7], orderId);
          writer.writeInt($responseFields[8], membershipValidDays);
          writer.writeInt($responseFields[9], membershipSince);
          writer.writeInt($responseFields[10], goodThru);
          writer.writeString($responseFields[11], membershipType);
          writer.writeInt($responseFields[12], membershipTypeId);
          writer.writeString($responseFields[13], barcode);
          writer.writeInt($responseFields[14], uses);
          writer.writeBoolean($responseFields[15], hasParkingPass);
          writer.writeInt($responseFields[16], costRate);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FetchMembershipProfile> {
      @Override
      public FetchMembershipProfile map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes. __typename is read along with the other
        // strings and is checked only when the constructor runs at the end.
        final String __typename = reader.readString($responseFields[0]);
        final String membershipId = reader.readString($responseFields[1]);
        final String propertyId = reader.readString($responseFields[2]);
        final String propertyName = reader.readString($responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String phone = reader.readString($responseFields[5]);
        final String photoUrl = reader.readString($responseFields[6]);
        final String orderId = reader.readString($responseFields[7]);
        final Integer membershipValidDays = reader.readInt($responseFields[8]);
        final Integer membershipSince = reader.readInt($responseFields[9]);
        final Integer goodThru = reader.readInt($responseFields[10]);
        final String membershipType = reader.readString($responseFields[11]);
        final Integer membershipTypeId = reader.readInt($responseFields[12]);
        final String barcode = reader.readString($responseFields[13]);
        final Integer uses = reader.readInt($responseFields[14]);
        final Boolean hasParkingPass = reader.readBoolean($responseFields[15]);
        final Integer costRate = reader.readInt($responseFields[16]);
        // Arguments follow the constructor's parameter order, which is also the array order.
        // Swapping two adjacent fields of the same type here would compile and silently exchange
        // their values.
        return new FetchMembershipProfile(__typename, membershipId, propertyId, propertyName, email, phone, photoUrl, orderId, membershipValidDays, membershipSince, goodThru, membershipType, membershipTypeId, barcode, uses, hasParkingPass, costRate);
      }
    }
  }
}
