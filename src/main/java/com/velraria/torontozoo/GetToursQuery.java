/*
 * Builds the getTours GraphQL request and maps its response, a list of tours, into immutable
 * objects. An optional propertyId travels from the Builder or constructor into Variables. There it
 * reaches valueMap and the variables marshaller only when defined. composeRequestBody passes this
 * query to Apollo's OperationRequestBodyComposer. parse runs SimpleOperationResponseParser with
 * responseFieldMapper(), and Data.Mapper maps the top-level list into Tour objects, each Tour into
 * its LocalizedInfo, Medium and Setting lists, and each LocalizedInfo into Value entries. Every
 * type reads and writes by index into its own $responseFields array, so mapping and marshalling
 * share one field order.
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
 * Sends propertyId, when defined, to Tour and maps the tours into immutable value objects.
 */
public final class GetToursQuery implements Query<GetToursQuery.Data, GetToursQuery.Data, GetToursQuery.Variables> {
  public static final String OPERATION_ID = "a9c8a4a1597680b500887f3800a986347b6ccab150c489e31cc19bd7a1527f0b";

  /**
   * Every object level selects __typename because each $responseFields array reads it as required,
   * and the selection must keep naming every field those arrays read. This document spreads no
   * fragment, so no fragment definition is appended.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getTours($propertyId: String) {\n"
        + "  Tour(propertyId: $propertyId) {\n"
        + "    __typename\n"
        + "    bookingTypeId\n"
        + "    overviewTour\n"
        + "    localizedInfo {\n"
        + "      __typename\n"
        + "      locale\n"
        + "      values {\n"
        + "        __typename\n"
        + "        id\n"
        + "        value\n"
        + "      }\n"
        + "    }\n"
        + "    media {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    settings {\n"
        + "      __typename\n"
        + "      id\n"
        + "      value\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); "getTours" matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getTours";
    }
  };

  private final GetToursQuery.Variables variables;

  /**
   * propertyId is optional, but the Input wrapper itself must not be null. Input.absent() leaves
   * the variable out of the request.
   */
  public GetToursQuery(@NotNull Input<String> propertyId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    variables = new GetToursQuery.Variables(propertyId);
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
  public GetToursQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetToursQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; its Tour.Mapper and the mappers below it are created once
    // per instance.
    return new GetToursQuery.Data.Mapper();
  }

  @Override
  public GetToursQuery.Data wrapData(GetToursQuery.Data data) {
    // Data is both the raw and the wrapped data type, so the mapped result is returned unchanged.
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
    // SimpleOperationResponseParser reads the JSON and builds Data through responseFieldMapper(),
    // passing scalarTypeAdapters through.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and defers to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // The one-argument overloads use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries false and withQueryDocument true, so the full query text is included.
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
    // Only this overload lets the caller choose both flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Obtained through builder(). propertyId is optional.
   */
  public static final class Builder {
    /**
     * Starts absent, so build() without any setter yields a query with no variables at all.
     */
    private @NotNull Input<String> propertyId = Input.absent();

    Builder() {
    }

    public Builder propertyId(@Nullable String propertyId) {
      // Input.fromNullable defines the input even for null. So propertyId(null) sends an explicit
      // null, while skipping the call omits the variable.
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    /**
     * Accepts a ready Input, such as Input.absent() to clear an earlier value. A null reference is
     * rejected.
     */
    public Builder propertyIdInput(@NotNull Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    public GetToursQuery build() {
      // There is no required input, so build() never fails on missing values.
      return new GetToursQuery(propertyId);
    }
  }

  /**
   * valueMap and marshaller() both depend only on propertyId.defined, so they include or omit the
   * variable together.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Input<String> propertyId;

    /**
     * Example: propertyId "p1" gives valueMap {propertyId=p1}. Input.absent() gives an empty map
     * and a marshaller that writes nothing.
     */
    Variables(@NotNull Input<String> propertyId) {
      this.propertyId = propertyId;
      if (propertyId.defined) {
        this.valueMap.put("propertyId", propertyId.value);
      }
    }

    public @NotNull Input<String> propertyId() {
      return propertyId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same condition as the constructor, keeping the written variables in step with
          // valueMap.
          if (propertyId.defined) {
            writer.writeString("propertyId", propertyId.value);
          }
        }
      };
    }
  }

  /**
   * Response data: the Tour field.
   */
  public static class Data implements Operation.Data {
    /**
     * Tour is requested as a list whose propertyId argument is bound to the propertyId variable.
     * The true flag makes the list optional, so Data.Tour may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Tour", "Tour", new UnmodifiableMapBuilder<String, Object>(1)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Named after the response field Tour; null when the response carries null for it.
     */
    final @Nullable List<GetToursQuery.Tour> Tour;

    public Data(@Nullable List<GetToursQuery.Tour> Tour) {
      this.Tour = Tour;
    }

    public @Nullable List<GetToursQuery.Tour> Tour() {
      return this.Tour;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to GetToursQuery.Tour and written through its own marshaller,
          // which writes the nested lists in turn.
          writer.writeList($responseFields[0], Tour, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetToursQuery.Tour) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once and used for every tour in the list.
       */
      final GetToursQuery.Tour.Mapper tourFieldMapper = new GetToursQuery.Tour.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object by tourFieldMapper.
        final List<GetToursQuery.Tour> Tour = reader.readList($responseFields[0], new ResponseReader.ListReader<GetToursQuery.Tour>() {
          @Override
          public GetToursQuery.Tour read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetToursQuery.Tour>() {
              @Override
              public GetToursQuery.Tour read(ResponseReader reader) {
                return tourFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Tour);
      }
    }
  }

  /**
   * One entry of the Tour list.
   */
  public static class Tour {
    /**
     * The marshaller and Mapper use indices 0 to 5. Only __typename is required; bookingTypeId is
     * an Int, and the last three are lists of nested objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("bookingTypeId", "bookingTypeId", null, true, Collections.emptyList()),
      ResponseField.forString("overviewTour", "overviewTour", null, true, Collections.emptyList()),
      ResponseField.forList("localizedInfo", "localizedInfo", null, true, Collections.emptyList()),
      ResponseField.forList("media", "media", null, true, Collections.emptyList()),
      ResponseField.forList("settings", "settings", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer bookingTypeId;

    final @Nullable String overviewTour;

    final @Nullable List<LocalizedInfo> localizedInfo;

    final @Nullable List<Medium> media;

    final @Nullable List<Setting> settings;

    public Tour(@NotNull String __typename, @Nullable Integer bookingTypeId,
        @Nullable String overviewTour, @Nullable List<LocalizedInfo> localizedInfo,
        @Nullable List<Medium> media, @Nullable List<Setting> settings) {
      // __typename is the only required value; the scalars and the three lists may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bookingTypeId = bookingTypeId;
      this.overviewTour = overviewTour;
      this.localizedInfo = localizedInfo;
      this.media = media;
      this.settings = settings;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer bookingTypeId() {
      return this.bookingTypeId;
    }

    public @Nullable String overviewTour() {
      return this.overviewTour;
    }

    public @Nullable List<LocalizedInfo> localizedInfo() {
      return this.localizedInfo;
    }

    public @Nullable List<Medium> media() {
      return this.media;
    }

    public @Nullable List<Setting> settings() {
      return this.settings;
    }

    /**
     * rawtypes is suppressed because the ListWriter callbacks get an untyped List.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the order of $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], bookingTypeId);
          writer.writeString($responseFields[2], overviewTour);
          // Each LocalizedInfo marshaller writes its own values list, so this call writes two
          // levels of nesting.
          writer.writeList($responseFields[3], localizedInfo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((LocalizedInfo) item).marshaller());
              }
            }
          });
          // Media elements must be Medium instances, or the cast fails.
          writer.writeList($responseFields[4], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Medium) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], settings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Setting) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The three element mappers are created once and reused for every element of their lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Tour> {
      final LocalizedInfo.Mapper localizedInfoFieldMapper = new LocalizedInfo.Mapper();

      final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

      final Setting.Mapper settingFieldMapper = new Setting.Mapper();

      @Override
      public Tour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer, so a missing bookingTypeId stays null.
        final Integer bookingTypeId = reader.readInt($responseFields[1]);
        final String overviewTour = reader.readString($responseFields[2]);
        // Each localizedInfo element is read as a nested object and mapped by
        // localizedInfoFieldMapper, which reads its values list in turn.
        final List<LocalizedInfo> localizedInfo = reader.readList($responseFields[3], new ResponseReader.ListReader<LocalizedInfo>() {
          @Override
          public LocalizedInfo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LocalizedInfo>() {
              @Override
              public LocalizedInfo read(ResponseReader reader) {
                return localizedInfoFieldMapper.map(reader);
              }
            });
          }
        });
        // media and settings follow the same per-element pattern with their own mappers.
        final List<Medium> media = reader.readList($responseFields[4], new ResponseReader.ListReader<Medium>() {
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
        final List<Setting> settings = reader.readList($responseFields[5], new ResponseReader.ListReader<Setting>() {
          @Override
          public Setting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Setting>() {
              @Override
              public Setting read(ResponseReader reader) {
                return settingFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename; everything else may be null.
        return new Tour(__typename, bookingTypeId, overviewTour, localizedInfo, media, settings);
      }
    }
  }

  /**
   * Localized values of a Tour for one locale.
   */
  public static class LocalizedInfo {
    /**
     * Indices 0 to 2 are shared by the marshaller and the Mapper; values is a list of nested Value
     * objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("locale", "locale", null, true, Collections.emptyList()),
      ResponseField.forList("values", "values", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String locale;

    final @Nullable List<Value> values;

    public LocalizedInfo(@NotNull String __typename, @Nullable String locale,
        @Nullable List<Value> values) {
      // Only __typename is checked; a null locale or values list is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.locale = locale;
      this.values = values;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String locale() {
      return this.locale;
    }

    public @Nullable List<Value> values() {
      return this.values;
    }

    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], locale);
          // Each element is cast to Value and written through its own marshaller.
          writer.writeList($responseFields[2], values, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Value) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LocalizedInfo> {
      /**
       * Created once per LocalizedInfo.Mapper and reused for every values element.
       */
      final Value.Mapper valueFieldMapper = new Value.Mapper();

      @Override
      public LocalizedInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String locale = reader.readString($responseFields[1]);
        // Each values element is read as a nested object by valueFieldMapper.
        final List<Value> values = reader.readList($responseFields[2], new ResponseReader.ListReader<Value>() {
          @Override
          public Value read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Value>() {
              @Override
              public Value read(ResponseReader reader) {
                return valueFieldMapper.map(reader);
              }
            });
          }
        });
        return new LocalizedInfo(__typename, locale, values);
      }
    }
  }

  /**
   * One id/value pair of LocalizedInfo.values.
   */
  public static class Value {
    /**
     * The same three fields as Setting, kept as a separate type. Changing one array does not
     * change the other.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String value;

    public Value(@NotNull String __typename, @Nullable String id, @Nullable String value) {
      // __typename is required; id and value may both be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Value> {
      @Override
      public Value map(ResponseReader reader) {
        // Reads in the order the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Value(__typename, id, value);
      }
    }
  }

  /**
   * One entry of Tour.media.
   */
  public static class Medium {
    /**
     * Only url beyond __typename, at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String url;

    public Medium(@NotNull String __typename, @Nullable String url) {
      // A null url is kept; only __typename is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Medium> {
      @Override
      public Medium map(ResponseReader reader) {
        // The Medium constructor rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Medium(__typename, url);
      }
    }
  }

  /**
   * One id/value pair of Tour.settings.
   */
  public static class Setting {
    /**
     * Indices 0 to 2 are shared by the marshaller and the Mapper below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String value;

    public Setting(@NotNull String __typename, @Nullable String id, @Nullable String value) {
      // Only __typename is checked; id and value accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Setting> {
      @Override
      public Setting map(ResponseReader reader) {
        // Reads each descriptor by the index the marshaller writes it with, then builds the
        // Setting.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Setting(__typename, id, value);
      }
    }
  }
}
