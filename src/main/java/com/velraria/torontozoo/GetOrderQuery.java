/*
 * Builds the getOrder GraphQL request and turns its JSON response into immutable objects. The
 * constructor, or the Builder, packs correlationId and three optional Input values into Variables,
 * which supplies both valueMap and the marshaller that writes the request variables.
 * composeRequestBody hands this query to Apollo's OperationRequestBodyComposer. parse runs
 * SimpleOperationResponseParser, which maps the response through responseFieldMapper():
 * Data.Mapper descends into GetOrder, then Product and Redemption, then Redemption.Fragments. Each
 * type reads its fields by index from its own $responseFields array, and each marshaller writes
 * them back in the same order.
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
import com.velraria.torontozoo.fragment.Redemptions;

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
 * Sends correlationId, plus bookingId, email and orderId when defined, to getOrder and maps the
 * order into immutable value objects.
 */
public final class GetOrderQuery implements Query<GetOrderQuery.Data, GetOrderQuery.Data, GetOrderQuery.Variables> {
  public static final String OPERATION_ID = "464741332bab8601ab579d9e0ea745b74f7acd07bd7c6036ab28ddbb34b15ff8";

  /**
   * The selection lists every field that the GetOrder and Product $responseFields arrays read.
   * __typename is selected at each object level because those arrays read it as a required field.
   * The Redemptions fragment definition is appended after the operation because the document
   * spreads ...Redemptions, and a GraphQL document must define every fragment it spreads. minify
   * compacts the text once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getOrder($correlationId: String!, $bookingId: String, $email: String, $orderId: String) {\n"
        + "  getOrder(correlationId: $correlationId, bookingId: $bookingId, email: $email, orderId: $orderId) {\n"
        + "    __typename\n"
        + "    bookingId\n"
        + "    orderId\n"
        + "    propertyId\n"
        + "    tourName\n"
        + "    tourDate\n"
        + "    tourTime\n"
        + "    products {\n"
        + "      __typename\n"
        + "      productId\n"
        + "      tourProductName\n"
        + "      quantity\n"
        + "      isFoodEnh\n"
        + "      isBeverageEnh\n"
        + "    }\n"
        + "    redemptions {\n"
        + "      __typename\n"
        + "      ...Redemptions\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + Redemptions.FRAGMENT_DEFINITION
  );

  /**
   * Returned by name(); "getOrder" matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getOrder";
    }
  };

  private final GetOrderQuery.Variables variables;

  /**
   * All four references must be non-null. An optional variable is expressed through its Input: an
   * absent Input leaves the variable out of the request rather than sending null. Passing a null
   * Input reference fails at once in Utils.checkNotNull.
   */
  public GetOrderQuery(@NotNull String correlationId, @NotNull Input<String> bookingId,
      @NotNull Input<String> email, @NotNull Input<String> orderId) {
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(bookingId, "bookingId == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(orderId, "orderId == null");
    variables = new GetOrderQuery.Variables(correlationId, bookingId, email, orderId);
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
  public GetOrderQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetOrderQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call; its nested mappers are built once per instance and reused
    // for every list element it maps.
    return new GetOrderQuery.Data.Mapper();
  }

  @Override
  public GetOrderQuery.Data wrapData(GetOrderQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON and calls back into responseFieldMapper() to
    // build Data. scalarTypeAdapters is passed through for scalar conversion.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Both one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the full query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The no-argument form adds ScalarTypeAdapters.DEFAULT to those same two flags.
    return OperationRequestBodyComposer.compose(this, false,
        true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller picks both flags, so this is the only overload that can leave the query document
    // out.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Obtained through builder(). correlationId must be set before build(); bookingId, email and
   * orderId are optional.
   */
  public static final class Builder {
    /**
     * Stays null until correlationId(...) is called, and build() rejects that case.
     */
    private @NotNull String correlationId;

    /**
     * The three optional inputs start absent, so any that is never set is left out of valueMap and
     * the written variables.
     */
    private @NotNull Input<String> bookingId = Input.absent();

    private @NotNull Input<String> email = Input.absent();

    private @NotNull Input<String> orderId = Input.absent();

    Builder() {
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even for null. So bookingId(null) sends an
     * explicit null, while never calling the setter omits the variable. email and orderId follow
     * the same rule.
     */
    public Builder bookingId(@Nullable String bookingId) {
      this.bookingId = Input.fromNullable(bookingId);
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder orderId(@Nullable String orderId) {
      this.orderId = Input.fromNullable(orderId);
      return this;
    }

    /**
     * Takes a prebuilt Input, so a caller can pass Input.absent() to undo an earlier setter call.
     * The Input reference itself must not be null.
     */
    public Builder bookingIdInput(@NotNull Input<String> bookingId) {
      this.bookingId = Utils.checkNotNull(bookingId, "bookingId == null");
      return this;
    }

    public Builder emailInput(@NotNull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder orderIdInput(@NotNull Input<String> orderId) {
      this.orderId = Utils.checkNotNull(orderId, "orderId == null");
      return this;
    }

    /**
     * Fails in Utils.checkNotNull when correlationId was never set. The constructor repeats the
     * checks for callers that bypass the builder.
     */
    public GetOrderQuery build() {
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new GetOrderQuery(correlationId, bookingId, email, orderId);
    }
  }

  /**
   * Holds the request variables in two forms that must agree: valueMap for lookup by name, and
   * marshaller() for writing the variables object. Both always include correlationId and include
   * each optional variable only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so keys come out as correlationId, bookingId, email,
     * orderId, skipping any absent one. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String correlationId;

    private final @NotNull Input<String> bookingId;

    private final @NotNull Input<String> email;

    private final @NotNull Input<String> orderId;

    Variables(@NotNull String correlationId, @NotNull Input<String> bookingId,
        @NotNull Input<String> email, @NotNull Input<String> orderId) {
      this.correlationId = correlationId;
      this.bookingId = bookingId;
      this.email = email;
      this.orderId = orderId;
      // Example: correlationId "c-1" with only orderId set to "o-9" gives {correlationId=c-1,
      // orderId=o-9}. A defined null email would add email=null.
      this.valueMap.put("correlationId", correlationId);
      if (bookingId.defined) {
        this.valueMap.put("bookingId", bookingId.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (orderId.defined) {
        this.valueMap.put("orderId", orderId.value);
      }
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    public @NotNull Input<String> bookingId() {
      return bookingId;
    }

    public @NotNull Input<String> email() {
      return email;
    }

    public @NotNull Input<String> orderId() {
      return orderId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The read-only view stops callers from adding or dropping variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor. Writing a variable here that valueMap
          // lacks, or the reverse, would make the two forms disagree.
          writer.writeString("correlationId", correlationId);
          if (bookingId.defined) {
            writer.writeString("bookingId", bookingId.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (orderId.defined) {
            writer.writeString("orderId", orderId.value);
          }
        }
      };
    }
  }

  /**
   * Response data: the getOrder field.
   */
  public static class Data implements Operation.Data {
    /**
     * The single descriptor for getOrder, addressed as index 0 by both the marshaller and the
     * Mapper. Each of its four arguments is bound to the variable of the same name. The true flag
     * marks the field optional, so a null getOrder is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getOrder", "getOrder", new UnmodifiableMapBuilder<String, Object>(4)
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("bookingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookingId")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for getOrder.
     */
    final @Nullable GetOrder getOrder;

    public Data(@Nullable GetOrder getOrder) {
      this.getOrder = getOrder;
    }

    public @Nullable GetOrder getOrder() {
      return this.getOrder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling a marshaller when there is no order, so a null getOrder
          // is written as null.
          writer.writeObject($responseFields[0], getOrder != null ? getOrder.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every map call on it.
       */
      final GetOrder.Mapper getOrderFieldMapper = new GetOrder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader delegates the nested object to GetOrder.Mapper; when the reader yields
        // no object, getOrder stays null.
        final GetOrder getOrder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetOrder>() {
          @Override
          public GetOrder read(ResponseReader reader) {
            return getOrderFieldMapper.map(reader);
          }
        });
        return new Data(getOrder);
      }
    }
  }

  /**
   * The order returned by getOrder.
   */
  public static class GetOrder {
    /**
     * Positional descriptors: the marshaller and Mapper address them by index 0 to 8, so inserting
     * or reordering an entry shifts every later field. Only __typename has false in the optional
     * slot; all other fields may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("bookingId", "bookingId", null, true, Collections.emptyList()),
      ResponseField.forString("orderId", "orderId", null, true, Collections.emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.emptyList()),
      ResponseField.forString("tourName", "tourName", null, true, Collections.emptyList()),
      ResponseField.forString("tourDate", "tourDate", null, true, Collections.emptyList()),
      ResponseField.forString("tourTime", "tourTime", null, true, Collections.emptyList()),
      ResponseField.forList("products", "products", null, true, Collections.emptyList()),
      ResponseField.forList("redemptions", "redemptions", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String bookingId;

    final @Nullable String orderId;

    final @Nullable String propertyId;

    final @Nullable String tourName;

    final @Nullable String tourDate;

    final @Nullable String tourTime;

    final @Nullable List<Product> products;

    final @Nullable List<Redemption> redemptions;

    public GetOrder(@NotNull String __typename, @Nullable String bookingId,
        @Nullable String orderId, @Nullable String propertyId, @Nullable String tourName,
        @Nullable String tourDate, @Nullable String tourTime, @Nullable List<Product> products,
        @Nullable List<Redemption> redemptions) {
      // __typename is the only required field, so an object without it fails here. The other eight
      // fields and both lists accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bookingId = bookingId;
      this.orderId = orderId;
      this.propertyId = propertyId;
      this.tourName = tourName;
      this.tourDate = tourDate;
      this.tourTime = tourTime;
      this.products = products;
      this.redemptions = redemptions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String bookingId() {
      return this.bookingId;
    }

    public @Nullable String orderId() {
      return this.orderId;
    }

    public @Nullable String propertyId() {
      return this.propertyId;
    }

    public @Nullable String tourName() {
      return this.tourName;
    }

    public @Nullable String tourDate() {
      return this.tourDate;
    }

    public @Nullable String tourTime() {
      return this.tourTime;
    }

    public @Nullable List<Product> products() {
      return this.products;
    }

    public @Nullable List<Redemption> redemptions() {
      return this.redemptions;
    }

    /**
     * rawtypes is suppressed because the ListWriter callbacks receive an untyped List.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order as $responseFields. Each list is written element
          // by element through that element's own marshaller.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], bookingId);
          writer.writeString($responseFields[2], orderId);
          writer.writeString($responseFields[3], propertyId);
          writer.writeString($responseFields[4], tourName);
          writer.writeString($responseFields[5], tourDate);
          writer.writeString($responseFields[6], tourTime);
          // Each element is cast to Product, so the products list may hold only Product instances.
          writer.writeList($responseFields[7], products, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Product) item).marshaller());
              }
            }
          });
          // Same pattern for redemptions. Each Redemption marshaller also writes its fragment
          // fields into the element.
          writer.writeList($responseFields[8], redemptions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Redemption) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The two element mappers are created once and reused for every element of both lists.
     */
    public static final class Mapper implements ResponseFieldMapper<GetOrder> {
      final Product.Mapper productFieldMapper = new Product.Mapper();

      final Redemption.Mapper redemptionFieldMapper = new Redemption.Mapper();

      @Override
      public GetOrder map(ResponseReader reader) {
        // Each read uses the descriptor at the same index the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        final String bookingId = reader.readString($responseFields[1]);
        final String orderId = reader.readString($responseFields[2]);
        final String propertyId = reader.readString($responseFields[3]);
        final String tourName = reader.readString($responseFields[4]);
        final String tourDate = reader.readString($responseFields[5]);
        final String tourTime = reader.readString($responseFields[6]);
        // readList calls the ListReader once per array element. Each element is read as a nested
        // object and mapped by productFieldMapper.
        final List<Product> products = reader.readList($responseFields[7], new ResponseReader.ListReader<Product>() {
          @Override
          public Product read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Product>() {
              @Override
              public Product read(ResponseReader reader) {
                return productFieldMapper.map(reader);
              }
            });
          }
        });
        // Each redemption element goes to Redemption.Mapper, which also reads the fragment fields
        // from that same element.
        final List<Redemption> redemptions = reader.readList($responseFields[8], new ResponseReader.ListReader<Redemption>() {
          @Override
          public Redemption read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Redemption>() {
              @Override
              public Redemption read(ResponseReader reader) {
                return redemptionFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename; every other value may be null.
        return new GetOrder(__typename, bookingId, orderId, propertyId, tourName, tourDate, tourTime, products, redemptions);
      }
    }
  }

  /**
   * One entry of GetOrder.products.
   */
  public static class Product {
    /**
     * Two Int and two Boolean descriptors. readInt and readBoolean yield boxed values, so a JSON
     * null stays null instead of becoming 0 or false. Indices 0 to 5 are shared by the marshaller
     * and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("productId", "productId", null, true, Collections.emptyList()),
      ResponseField.forString("tourProductName", "tourProductName", null, true, Collections.emptyList()),
      ResponseField.forInt("quantity", "quantity", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isFoodEnh", "isFoodEnh", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isBeverageEnh", "isBeverageEnh", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer productId;

    final @Nullable String tourProductName;

    final @Nullable Integer quantity;

    final @Nullable Boolean isFoodEnh;

    final @Nullable Boolean isBeverageEnh;

    public Product(@NotNull String __typename, @Nullable Integer productId,
        @Nullable String tourProductName, @Nullable Integer quantity, @Nullable Boolean isFoodEnh,
        @Nullable Boolean isBeverageEnh) {
      // Only __typename is checked; the five other fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.productId = productId;
      this.tourProductName = tourProductName;
      this.quantity = quantity;
      this.isFoodEnh = isFoodEnh;
      this.isBeverageEnh = isBeverageEnh;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer productId() {
      return this.productId;
    }

    public @Nullable String tourProductName() {
      return this.tourProductName;
    }

    public @Nullable Integer quantity() {
      return this.quantity;
    }

    public @Nullable Boolean isFoodEnh() {
      return this.isFoodEnh;
    }

    public @Nullable Boolean isBeverageEnh() {
      return this.isBeverageEnh;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt and writeBoolean pair with readInt and readBoolean in the Mapper. Changing a
          // descriptor's type means changing both call sites.
          writer.writeInt($responseFields[1], productId);
          writer.writeString($responseFields[2], tourProductName);
          writer.writeInt($responseFields[3], quantity);
          writer.writeBoolean($responseFields[4], isFoodEnh);
          writer.writeBoolean($responseFields[5], isBeverageEnh);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      @Override
      public Product map(ResponseReader reader) {
        // Reads in descriptor order; the Product constructor then rejects a missing __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Integer productId = reader.readInt($responseFields[1]);
        final String tourProductName = reader.readString($responseFields[2]);
        final Integer quantity = reader.readInt($responseFields[3]);
        final Boolean isFoodEnh = reader.readBoolean($responseFields[4]);
        final Boolean isBeverageEnh = reader.readBoolean($responseFields[5]);
        return new Product(__typename, productId, tourProductName, quantity, isFoodEnh, isBeverageEnh);
      }
    }
  }

  /**
   * One entry of GetOrder.redemptions, selected through the Redemptions fragment.
   */
  public static class Redemption {
    /**
     * Only __typename is listed here. All other redemption fields come from the Redemptions
     * fragment, which Fragments.Mapper reads from the same JSON object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Fragments fragments;

    public Redemption(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required, so a Redemption always carries fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same object, after __typename, rather than into a
          // nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The Redemptions fragment spread into this object, read from the same JSON object.
     */
    public static class Fragments {
      final @NotNull Redemptions redemptions;

      public Fragments(@NotNull Redemptions redemptions) {
        this.redemptions = Utils.checkNotNull(redemptions, "redemptions == null");
      }

      public @NotNull Redemptions redemptions() {
        return this.redemptions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object being written.
            writer.writeFragment(redemptions.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor on __typename with no conditions attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final Redemptions.Mapper redemptionsFieldMapper = new Redemptions.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The ObjectReader receives a reader positioned on the redemption object itself, so
          // Redemptions.Mapper reads its fields from there.
          final Redemptions redemptions = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Redemptions>() {
            @Override
            public Redemptions read(ResponseReader reader) {
              return redemptionsFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected here, so no Fragments instance can lack fragment
          // data.
          return new Fragments(Utils.checkNotNull(redemptions, "redemptions == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Redemption> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Redemption map(ResponseReader reader) {
        // __typename and the fragment fields are both read through the same reader, so they come
        // from one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Redemption(__typename, fragments);
      }
    }
  }
}
