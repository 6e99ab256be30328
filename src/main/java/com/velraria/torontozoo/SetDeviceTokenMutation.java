/*
 * Sends a device token to the GraphQL setDeviceToken mutation, together with optional property and
 * order ids and a required correlation id, and reads back one nullable Boolean. Callers use either
 * Builder or the constructor, and both paths end in Variables. Variables puts only defined Inputs
 * into valueMap and the marshaller, so an absent Input is left out of the request instead of being
 * sent as null. composeRequestBody passes this operation to OperationRequestBodyComposer. The
 * parse overloads all end in SimpleOperationResponseParser, which uses Data.Mapper to read the
 * single field described in Data.$responseFields.
 */
package com.velraria.torontozoo;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends correlationId, plus propertyId, orderId and deviceToken when defined, to setDeviceToken;
 * the result is a nullable Boolean.
 */
public final class SetDeviceTokenMutation implements Mutation<SetDeviceTokenMutation.Data, SetDeviceTokenMutation.Data, SetDeviceTokenMutation.Variables> {
  /**
   * Returned by operationId(), so the request composer can identify the operation by this value
   * instead of by the full document.
   */
  public static final String OPERATION_ID = "6be1a6b12df14e4682c9f777717758fc440e8471328a40e9c266a972ebfb6b7b";

  /**
   * Minified once, when the class loads. Of the four declared variables only correlationId is
   * non-null (String!), which matches the checks in the constructor and in build().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation setDeviceToken($propertyId: String, $orderId: String, $deviceToken: String, $correlationId: String!) {\n"
        + "  setDeviceToken(propertyId: $propertyId, orderId: $orderId, deviceToken: $deviceToken, correlationId: $correlationId)\n"
        + "}"
  );

  /**
   * Matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setDeviceToken";
    }
  };

  private final SetDeviceTokenMutation.Variables variables;

  /**
   * None of the four arguments may be null, but each Input may still be absent or may hold a null
   * value. The checks throw before Variables is built.
   */
  public SetDeviceTokenMutation(@NotNull Input<String> propertyId, @NotNull Input<String> orderId,
      @NotNull Input<String> deviceToken, @NotNull String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new SetDeviceTokenMutation.Variables(propertyId, orderId, deviceToken, correlationId);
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
  public SetDeviceTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetDeviceTokenMutation.Data> responseFieldMapper() {
    return new SetDeviceTokenMutation.Data.Mapper();
  }

  @Override
  public SetDeviceTokenMutation.Data wrapData(SetDeviceTokenMutation.Data data) {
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
   * The other three parse overloads end here: a ByteString is wrapped in a Buffer, and a missing
   * adapter argument becomes ScalarTypeAdapters.DEFAULT.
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

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean the query is not auto-persisted and the query document is included in
    // the body; the no-argument overload below uses the same flags with the default adapters.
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
   * Obtained through builder(). correlationId must be set before build(); propertyId, orderId and
   * deviceToken are optional.
   */
  public static final class Builder {
    /**
     * Absent by default, so the variable is omitted from the request unless a setter is called.
     */
    private @NotNull Input<String> propertyId = Input.absent();

    private @NotNull Input<String> orderId = Input.absent();

    private @NotNull Input<String> deviceToken = Input.absent();

    /**
     * Stays null until correlationId() is called, and build() rejects that case.
     */
    private @NotNull String correlationId;

    Builder() {
    }

    public Builder propertyId(@Nullable String propertyId) {
      // fromNullable marks the Input as defined even when the value is null, so passing null here
      // sends an explicit null, while never calling the setter leaves the variable out.
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    public Builder orderId(@Nullable String orderId) {
      this.orderId = Input.fromNullable(orderId);
      return this;
    }

    public Builder deviceToken(@Nullable String deviceToken) {
      this.deviceToken = Input.fromNullable(deviceToken);
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * The Input variants take a ready-made Input, for example Input.absent() to undo an earlier
     * setter call; unlike the plain setters they reject a null Input right away.
     */
    public Builder propertyIdInput(@NotNull Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    public Builder orderIdInput(@NotNull Input<String> orderId) {
      this.orderId = Utils.checkNotNull(orderId, "orderId == null");
      return this;
    }

    public Builder deviceTokenInput(@NotNull Input<String> deviceToken) {
      this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
      return this;
    }

    public SetDeviceTokenMutation build() {
      // Throws when correlationId() was never called, or was called with null.
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new SetDeviceTokenMutation(propertyId, orderId, deviceToken, correlationId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map lists propertyId, orderId, deviceToken,
     * then correlationId. Being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Input<String> propertyId;

    private final @NotNull Input<String> orderId;

    private final @NotNull Input<String> deviceToken;

    private final @NotNull String correlationId;

    Variables(@NotNull Input<String> propertyId, @NotNull Input<String> orderId,
        @NotNull Input<String> deviceToken, @NotNull String correlationId) {
      this.propertyId = propertyId;
      this.orderId = orderId;
      this.deviceToken = deviceToken;
      this.correlationId = correlationId;
      // With only deviceToken set, for example, valueMap ends up as {deviceToken, correlationId};
      // propertyId and orderId are missing rather than null.
      if (propertyId.defined) {
        this.valueMap.put("propertyId", propertyId.value);
      }
      if (orderId.defined) {
        this.valueMap.put("orderId", orderId.value);
      }
      if (deviceToken.defined) {
        this.valueMap.put("deviceToken", deviceToken.value);
      }
      this.valueMap.put("correlationId", correlationId);
    }

    public @NotNull Input<String> propertyId() {
      return propertyId;
    }

    public @NotNull Input<String> orderId() {
      return orderId;
    }

    public @NotNull Input<String> deviceToken() {
      return deviceToken;
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is filled once, in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined-only rule as valueMap, so the serialized variables and
          // valueMap always hold the same keys.
          if (propertyId.defined) {
            writer.writeString("propertyId", propertyId.value);
          }
          if (orderId.defined) {
            writer.writeString("orderId", orderId.value);
          }
          if (deviceToken.defined) {
            writer.writeString("deviceToken", deviceToken.value);
          }
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  /**
   * Response data: the setDeviceToken field.
   */
  public static class Data implements Operation.Data {
    /**
     * The single field maps each argument to a variable reference of the same name, so the server
     * resolves it from the operation variables. The true flag makes the field optional, and the
     * empty list means it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("setDeviceToken", "setDeviceToken", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceToken")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final @Nullable Boolean setDeviceToken;

    public Data(@Nullable Boolean setDeviceToken) {
      this.setDeviceToken = setDeviceToken;
    }

    public @Nullable Boolean setDeviceToken() {
      return this.setDeviceToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back under the same field definition the Mapper reads from.
          writer.writeBoolean($responseFields[0], setDeviceToken);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The result may be null, because the field is declared optional.
        final Boolean setDeviceToken = reader.readBoolean($responseFields[0]);
        return new Data(setDeviceToken);
      }
    }
  }
}
