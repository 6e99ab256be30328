/*
 * Describes one GraphQL query for the Apollo client that asks getAppBuilder, optionally for a
 * single propertyId, for the app's settings, its cities with their links, and its main tags.
 * Builder and constructor produce a query whose only variable is either sent or left out, so a
 * missing input never fails the build. On parse, Data.Mapper reads the single object field, and
 * GetAppBuilder.Mapper fans out to the App, City and Main_tag mappers. City reuses one WeblinkMenu
 * mapper for all four of its link objects. Each type's $responseFields array fixes the index that
 * both its Mapper and its marshaller use.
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
 * Sends propertyId, when defined, to getAppBuilder and maps the app configuration into immutable
 * value objects.
 */
public final class GetAppBuilderQuery implements Query<GetAppBuilderQuery.Data, GetAppBuilderQuery.Data, GetAppBuilderQuery.Variables> {
  /**
   * Returned by operationId() and never compared with QUERY_DOCUMENT here, so a change to the
   * query text does not change it.
   */
  public static final String OPERATION_ID = "35770ac605ea57b576186ba36816eb37807f37b16b968bbf78780d9efd117794";

  /**
   * Minified once at class load. Every selection set asks for __typename, which is why each nested
   * type below has a non-optional __typename field. The fields listed under app, cities and
   * main_tags follow the same order as the matching $responseFields arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getAppBuilder($propertyId: String) {\n"
        + "  getAppBuilder(propertyId: $propertyId) {\n"
        + "    __typename\n"
        + "    app {\n"
        + "      __typename\n"
        + "      appType\n"
        + "      appName\n"
        + "      logoUrl\n"
        + "      audioFileUrl\n"
        + "      bg_start\n"
        + "      q1\n"
        + "      imageWidth\n"
        + "      longDescription\n"
        + "      feedBackUrl\n"
        + "      gtfsFileUrl\n"
        + "      ferryLogoUrl\n"
        + "      remoteConfigDefault\n"
        + "      isLoginRequired\n"
        + "      ticketType\n"
        + "      desc\n"
        + "    }\n"
        + "    cities {\n"
        + "      __typename\n"
        + "      privacy {\n"
        + "        __typename\n"
        + "        name\n"
        + "        url\n"
        + "      }\n"
        + "      primaryColor\n"
        + "      name\n"
        + "      term {\n"
        + "        __typename\n"
        + "        name\n"
        + "        url\n"
        + "      }\n"
        + "      order\n"
        + "      secondaryColor\n"
        + "      propertyId\n"
        + "      desc\n"
        + "      imageUrl\n"
        + "      faq {\n"
        + "        __typename\n"
        + "        name\n"
        + "        url\n"
        + "      }\n"
        + "      country\n"
        + "      lon\n"
        + "      contactUs {\n"
        + "        __typename\n"
        + "        name\n"
        + "        url\n"
        + "      }\n"
        + "      leftMenuLogoUrl\n"
        + "      lat\n"
        + "      youtube\n"
        + "      facebook\n"
        + "      twitter\n"
        + "      linkedin\n"
        + "      pinterest\n"
        + "    }\n"
        + "    main_tags {\n"
        + "      __typename\n"
        + "      type\n"
        + "      name\n"
        + "      iconUrl\n"
        + "      searchTerm\n"
        + "      propertyId\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name() matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getAppBuilder";
    }
  };

  /**
   * Fixed at construction; variables() hands out this same instance on every call.
   */
  private final GetAppBuilderQuery.Variables variables;

  /**
   * Only the Input wrapper must be non-null. An absent Input produces a query sent with no
   * variables at all.
   */
  public GetAppBuilderQuery(@NotNull Input<String> propertyId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    variables = new GetAppBuilderQuery.Variables(propertyId);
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
  public GetAppBuilderQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAppBuilderQuery.Data> responseFieldMapper() {
    // Each call creates a new Data mapper, and with it a new GetAppBuilder mapper, its three
    // nested mappers, and City's WeblinkMenu mapper.
    return new GetAppBuilderQuery.Data.Mapper();
  }

  @Override
  public GetAppBuilderQuery.Data wrapData(GetAppBuilderQuery.Data data) {
    // Data is already the result type, so it passes through unchanged.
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
   * All four parse overloads end in SimpleOperationResponseParser.parse with this query. The
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource.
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
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query
   * text. The no-argument form below does the same with the default adapters.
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

  /**
   * The caller picks both flags here; the two shorter forms fix them as described above.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Obtained through builder(). propertyId is optional.
   */
  public static final class Builder {
    /**
     * Starts absent, and this builder has no required field, so build() always returns a query. If
     * no setter is called, the request carries no variables.
     */
    private @NotNull Input<String> propertyId = Input.absent();

    Builder() {
    }

    /**
     * Goes through Input.fromNullable, so how a null argument is treated follows that call. A
     * defined Input is written even when its value is null.
     */
    public Builder propertyId(@Nullable String propertyId) {
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    /**
     * Accepts any non-null Input, including Input.absent(), which undoes an earlier propertyId
     * call.
     */
    public Builder propertyIdInput(@NotNull Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    /**
     * No check runs here. The constructor's only check, on the Input wrapper, always passes: the
     * field starts as Input.absent(), and both setters keep it non-null.
     */
    public GetAppBuilderQuery build() {
      return new GetAppBuilderQuery(propertyId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; it holds at most the one propertyId entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Input<String> propertyId;

    /**
     * With an absent propertyId the map stays empty, so valueMap() returns an empty map. With a
     * defined one it holds a single "propertyId" entry.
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
      // An unmodifiable view of a map that only the constructor writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same test as the constructor: an absent propertyId writes nothing, leaving
          // the variable out of the request.
          if (propertyId.defined) {
            writer.writeString("propertyId", propertyId.value);
          }
        }
      };
    }
  }

  /**
   * Response data: the getAppBuilder field.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is used for both reading and writing. The argument map binds propertyId to the
     * variable of the same name, and the field is optional, so the response may carry null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAppBuilder", "getAppBuilder", new UnmodifiableMapBuilder<String, Object>(1)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response returns null for getAppBuilder, so callers need a null check before
     * reaching app, cities or main_tags.
     */
    final @Nullable GetAppBuilder getAppBuilder;

    public Data(@Nullable GetAppBuilder getAppBuilder) {
      this.getAppBuilder = getAppBuilder;
    }

    public @Nullable GetAppBuilder getAppBuilder() {
      return this.getAppBuilder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null, without calling a marshaller on it.
          writer.writeObject($responseFields[0], getAppBuilder != null ? getAppBuilder.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with the Data mapper and reused on every map call.
       */
      final GetAppBuilder.Mapper getAppBuilderFieldMapper = new GetAppBuilder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to this ObjectReader, which delegates to the shared
        // GetAppBuilder mapper.
        final GetAppBuilder getAppBuilder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAppBuilder>() {
          @Override
          public GetAppBuilder read(ResponseReader reader) {
            return getAppBuilderFieldMapper.map(reader);
          }
        });
        return new Data(getAppBuilder);
      }
    }
  }

  /**
   * The app configuration: app settings, cities and main tags.
   */
  public static class GetAppBuilder {
    /**
     * Positions are 0 __typename, 1 app, 2 cities and 3 main_tags. The Mapper and the marshaller
     * use these indexes, and only __typename is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, true, Collections.emptyList()),
      ResponseField.forList("cities", "cities", null, true, Collections.emptyList()),
      ResponseField.forList("main_tags", "main_tags", null, true, Collections.emptyList())
    };

    /**
     * Must be non-null; the constructor enforces this.
     */
    final @NotNull String __typename;

    final @Nullable App app;

    /**
     * Either list may be null as a whole when the response carries null for it.
     */
    final @Nullable List<City> cities;

    final @Nullable List<Main_tag> main_tags;

    public GetAppBuilder(@NotNull String __typename, @Nullable App app, @Nullable List<City> cities,
        @Nullable List<Main_tag> main_tags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app = app;
      this.cities = cities;
      this.main_tags = main_tags;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable App app() {
      return this.app;
    }

    public @Nullable List<City> cities() {
      return this.cities;
    }

    public @Nullable List<Main_tag> main_tags() {
      return this.main_tags;
    }

    /**
     * Writes app through its own marshaller, or as null. Each list element is cast to City or
     * Main_tag, the element types of the typed fields, and written through its own marshaller.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], app != null ? app.marshaller() : null);
          writer.writeList($responseFields[2], cities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((City) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], main_tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Main_tag) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetAppBuilder> {
      /**
       * The three mappers are made once per GetAppBuilder mapper. Each map call reuses them for
       * the app object and for every city and tag.
       */
      final App.Mapper appFieldMapper = new App.Mapper();

      final City.Mapper cityFieldMapper = new City.Mapper();

      final Main_tag.Mapper main_tagFieldMapper = new Main_tag.Mapper();

      @Override
      public GetAppBuilder map(ResponseReader reader) {
        // __typename is read first but is checked only by the constructor at the end, after all
        // nested objects have been mapped.
        final String __typename = reader.readString($responseFields[0]);
        final App app = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object through the shared City mapper. main_tags below
        // follows the same pattern with the Main_tag mapper.
        final List<City> cities = reader.readList($responseFields[2], new ResponseReader.ListReader<City>() {
          @Override
          public City read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<City>() {
              @Override
              public City read(ResponseReader reader) {
                return cityFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Main_tag> main_tags = reader.readList($responseFields[3], new ResponseReader.ListReader<Main_tag>() {
          @Override
          public Main_tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Main_tag>() {
              @Override
              public Main_tag read(ResponseReader reader) {
                return main_tagFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor order: typename, app, cities, main_tags.
        return new GetAppBuilder(__typename, app, cities, main_tags);
      }
    }
  }

  /**
   * App-wide settings of GetAppBuilder.
   */
  public static class App {
    /**
     * Sixteen entries, indexed 0 to 15, in the same order as the app selection in QUERY_DOCUMENT.
     * Index 5 is bg_start and 6 is q1, the two list fields; the rest are strings. Only __typename
     * is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("appType", "appType", null, true, Collections.emptyList()),
      ResponseField.forString("appName", "appName", null, true, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("audioFileUrl", "audioFileUrl", null, true, Collections.emptyList()),
      ResponseField.forList("bg_start", "bg_start", null, true, Collections.emptyList()),
      ResponseField.forList("q1", "q1", null, true, Collections.emptyList()),
      ResponseField.forString("imageWidth", "imageWidth", null, true, Collections.emptyList()),
      ResponseField.forString("longDescription", "longDescription", null, true, Collections.emptyList()),
      ResponseField.forString("feedBackUrl", "feedBackUrl", null, true, Collections.emptyList()),
      ResponseField.forString("gtfsFileUrl", "gtfsFileUrl", null, true, Collections.emptyList()),
      ResponseField.forString("ferryLogoUrl", "ferryLogoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("remoteConfigDefault", "remoteConfigDefault", null, true, Collections.emptyList()),
      ResponseField.forString("isLoginRequired", "isLoginRequired", null, true, Collections.emptyList()),
      ResponseField.forString("ticketType", "ticketType", null, true, Collections.emptyList()),
      ResponseField.forString("desc", "desc", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String appType;

    final @Nullable String appName;

    final @Nullable String logoUrl;

    final @Nullable String audioFileUrl;

    /**
     * bg_start and q1 are lists of strings, read one element at a time with readString. The list
     * itself may be null.
     */
    final @Nullable List<String> bg_start;

    final @Nullable List<String> q1;

    /**
     * Kept as the String received; nothing here converts it to a number.
     */
    final @Nullable String imageWidth;

    final @Nullable String longDescription;

    final @Nullable String feedBackUrl;

    final @Nullable String gtfsFileUrl;

    final @Nullable String ferryLogoUrl;

    final @Nullable String remoteConfigDefault;

    /**
     * A String, not a Boolean, so any test on it has to compare text.
     */
    final @Nullable String isLoginRequired;

    final @Nullable String ticketType;

    final @Nullable String desc;

    public App(@NotNull String __typename, @Nullable String appType, @Nullable String appName,
        @Nullable String logoUrl, @Nullable String audioFileUrl, @Nullable List<String> bg_start,
        @Nullable List<String> q1, @Nullable String imageWidth, @Nullable String longDescription,
        @Nullable String feedBackUrl, @Nullable String gtfsFileUrl, @Nullable String ferryLogoUrl,
        @Nullable String remoteConfigDefault, @Nullable String isLoginRequired,
        @Nullable String ticketType, @Nullable String desc) {
      // The same non-null rule on __typename applies here as in every other type of this query;
      // the other fifteen arguments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.appType = appType;
      this.appName = appName;
      this.logoUrl = logoUrl;
      this.audioFileUrl = audioFileUrl;
      this.bg_start = bg_start;
      this.q1 = q1;
      this.imageWidth = imageWidth;
      this.longDescription = longDescription;
      this.feedBackUrl = feedBackUrl;
      this.gtfsFileUrl = gtfsFileUrl;
      this.ferryLogoUrl = ferryLogoUrl;
      this.remoteConfigDefault = remoteConfigDefault;
      this.isLoginRequired = isLoginRequired;
      this.ticketType = ticketType;
      this.desc = desc;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String appType() {
      return this.appType;
    }

    public @Nullable String appName() {
      return this.appName;
    }

    public @Nullable String logoUrl() {
      return this.logoUrl;
    }

    public @Nullable String audioFileUrl() {
      return this.audioFileUrl;
    }

    public @Nullable List<String> bg_start() {
      return this.bg_start;
    }

    public @Nullable List<String> q1() {
      return this.q1;
    }

    public @Nullable String imageWidth() {
      return this.imageWidth;
    }

    public @Nullable String longDescription() {
      return this.longDescription;
    }

    public @Nullable String feedBackUrl() {
      return this.feedBackUrl;
    }

    public @Nullable String gtfsFileUrl() {
      return this.gtfsFileUrl;
    }

    public @Nullable String ferryLogoUrl() {
      return this.ferryLogoUrl;
    }

    public @Nullable String remoteConfigDefault() {
      return this.remoteConfigDefault;
    }

    public @Nullable String isLoginRequired() {
      return this.isLoginRequired;
    }

    public @Nullable String ticketType() {
      return this.ticketType;
    }

    public @Nullable String desc() {
      return this.desc;
    }

    /**
     * rawtypes is suppressed because each ListWriter receives a raw List; every item is cast to
     * String before it is written.
     */
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], appType);
          writer.writeString($responseFields[2], appName);
          writer.writeString($responseFields[3], logoUrl);
          writer.writeString($responseFields[4], audioFileUrl);
          // Index 5 for bg_start and index 6 for q1 must stay aligned with the Mapper's readList
          // calls.
          writer.writeList($responseFields[5], bg_start, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[6], q1, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[7], imageWidth);
          writer.writeString($responseFields[8], longDescription);
          writer.writeString($responseFields[9], feedBackUrl);
          writer.writeString($responseFields[10], gtfsFileUrl);
          writer.writeString($responseFields[11], ferryLogoUrl);
          writer.writeString($responseFields[12], remoteConfigDefault);
          writer.writeString($responseFields[13], isLoginRequired);
          writer.writeString($responseFields[14], ticketType);
          writer.writeString($responseFields[15], desc);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        // Fields are read by index in array order. A new field needs its array entry, its read
        // here, its write in the marshaller and a constructor parameter, all at the same index.
        final String __typename = reader.readString($responseFields[0]);
        final String appType = reader.readString($responseFields[1]);
        final String appName = reader.readString($responseFields[2]);
        final String logoUrl = reader.readString($responseFields[3]);
        final String audioFileUrl = reader.readString($responseFields[4]);
        // The ListReader returns one string per element through listItemReader.readString(); q1
        // below is read the same way.
        final List<String> bg_start = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> q1 = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String imageWidth = reader.readString($responseFields[7]);
        final String longDescription = reader.readString($responseFields[8]);
        final String feedBackUrl = reader.readString($responseFields[9]);
        final String gtfsFileUrl = reader.readString($responseFields[10]);
        final String ferryLogoUrl = reader.readString($responseFields[11]);
        final String remoteConfigDefault = reader.readString($responseFields[12]);
        final String isLoginRequired = reader.readString($responseFields[13]);
        final String ticketType = reader.readString($responseFields[14]);
        final String desc = reader.readString($responseFields[15]);
        // Sixteen arguments in constructor order. Swapping two String fields here would compile
        // and exchange their values.
        return new App(__typename, appType, appName, logoUrl, audioFileUrl, bg_start, q1, imageWidth, longDescription, feedBackUrl, gtfsFileUrl, ferryLogoUrl, remoteConfigDefault, isLoginRequired, ticketType, desc);
      }
    }
  }

  /**
   * One entry of GetAppBuilder.cities.
   */
  public static class City {
    /**
     * Twenty-one entries, indexed 0 to 20. Positions 1, 4, 10 and 13 (privacy, term, faq,
     * contactUs) are objects, all mapped to WeblinkMenu. Every other entry, including order, lat
     * and lon, is a String. Only __typename is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("privacy", "privacy", null, true, Collections.emptyList()),
      ResponseField.forString("primaryColor", "primaryColor", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("term", "term", null, true, Collections.emptyList()),
      ResponseField.forString("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("secondaryColor", "secondaryColor", null, true, Collections.emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.emptyList()),
      ResponseField.forString("desc", "desc", null, true, Collections.emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
      ResponseField.forObject("faq", "faq", null, true, Collections.emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.emptyList()),
      ResponseField.forString("lon", "lon", null, true, Collections.emptyList()),
      ResponseField.forObject("contactUs", "contactUs", null, true, Collections.emptyList()),
      ResponseField.forString("leftMenuLogoUrl", "leftMenuLogoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("lat", "lat", null, true, Collections.emptyList()),
      ResponseField.forString("youtube", "youtube", null, true, Collections.emptyList()),
      ResponseField.forString("facebook", "facebook", null, true, Collections.emptyList()),
      ResponseField.forString("twitter", "twitter", null, true, Collections.emptyList()),
      ResponseField.forString("linkedin", "linkedin", null, true, Collections.emptyList()),
      ResponseField.forString("pinterest", "pinterest", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    /**
     * privacy, term, faq and contactUs share the WeblinkMenu type, because their selections in
     * QUERY_DOCUMENT ask for the same three fields.
     */
    final @Nullable WeblinkMenu privacy;

    final @Nullable String primaryColor;

    final @Nullable String name;

    final @Nullable WeblinkMenu term;

    /**
     * Kept as a String. Sorting by it compares text, so "10" comes before "9".
     */
    final @Nullable String order;

    final @Nullable String secondaryColor;

    final @Nullable String propertyId;

    final @Nullable String desc;

    final @Nullable String imageUrl;

    final @Nullable WeblinkMenu faq;

    final @Nullable String country;

    /**
     * lon and lat are Strings, not numbers. Double.parseDouble on them throws
     * NumberFormatException for text that is not a number, and NullPointerException for null.
     */
    final @Nullable String lon;

    final @Nullable WeblinkMenu contactUs;

    final @Nullable String leftMenuLogoUrl;

    final @Nullable String lat;

    final @Nullable String youtube;

    final @Nullable String facebook;

    final @Nullable String twitter;

    final @Nullable String linkedin;

    final @Nullable String pinterest;

    public City(@NotNull String __typename, @Nullable WeblinkMenu privacy,
        @Nullable String primaryColor, @Nullable String name, @Nullable WeblinkMenu term,
        @Nullable String order, @Nullable String secondaryColor, @Nullable String propertyId,
        @Nullable String desc, @Nullable String imageUrl, @Nullable WeblinkMenu faq,
        @Nullable String country, @Nullable String lon, @Nullable WeblinkMenu contactUs,
        @Nullable String leftMenuLogoUrl, @Nullable String lat, @Nullable String youtube,
        @Nullable String facebook, @Nullable String twitter, @Nullable String linkedin,
        @Nullable String pinterest) {
      // Enforced as in the other types; the twenty other arguments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.privacy = privacy;
      this.primaryColor = primaryColor;
      this.name = name;
      this.term = term;
      this.order = order;
      this.secondaryColor = secondaryColor;
      this.propertyId = propertyId;
      this.desc = desc;
      this.imageUrl = imageUrl;
      this.faq = faq;
      this.country = country;
      this.lon = lon;
      this.contactUs = contactUs;
      this.leftMenuLogoUrl = leftMenuLogoUrl;
      this.lat = lat;
      this.youtube = youtube;
      this.facebook = facebook;
      this.twitter = twitter;
      this.linkedin = linkedin;
      this.pinterest = pinterest;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable WeblinkMenu privacy() {
      return this.privacy;
    }

    public @Nullable String primaryColor() {
      return this.primaryColor;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable WeblinkMenu term() {
      return this.term;
    }

    public @Nullable String order() {
      return this.order;
    }

    public @Nullable String secondaryColor() {
      return this.secondaryColor;
    }

    public @Nullable String propertyId() {
      return this.propertyId;
    }

    public @Nullable String desc() {
      return this.desc;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable WeblinkMenu faq() {
      return this.faq;
    }

    public @Nullable String country() {
      return this.country;
    }

    public @Nullable String lon() {
      return this.lon;
    }

    public @Nullable WeblinkMenu contactUs() {
      return this.contactUs;
    }

    public @Nullable String leftMenuLogoUrl() {
      return this.leftMenuLogoUrl;
    }

    public @Nullable String lat() {
      return this.lat;
    }

    public @Nullable String youtube() {
      return this.youtube;
    }

    public @Nullable String facebook() {
      return this.facebook;
    }

    public @Nullable String twitter() {
      return this.twitter;
    }

    public @Nullable String linkedin() {
      return this.linkedin;
    }

    public @Nullable String pinterest() {
      return this.pinterest;
    }

    /**
     * Object fields at indexes 1, 4, 10 and 13 are written through their own marshaller, or as
     * null when missing; the rest are plain strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], privacy != null ? privacy.marshaller() : null);
          writer.writeString($responseFields[2], primaryColor);
          writer.writeString($responseFields[3], name);
          writer.writeObject($responseFields[4], term != null ? term.marshaller() : null);
          writer.writeString($responseFields[5], order);
          writer.writeString($responseFields[6], secondaryColor);
          writer.writeString($responseFields[7], propertyId);
          writer.writeString($responseFields[8], desc);
          writer.writeString($responseFields[9], imageUrl);
          writer.writeObject($responseFields[10], faq != null ? faq.marshaller() : null);
          writer.writeString($responseFields[11], country);
          writer.writeString($responseFields[12], lon);
          writer.writeObject($responseFields[13], contactUs != null ? contactUs.marshaller() : null);
          writer.writeString($responseFields[14], leftMenuLogoUrl);
          writer.writeString($responseFields[15], lat);
          writer.writeString($responseFields[16], youtube);
          writer.writeString($responseFields[17], facebook);
          writer.writeString($responseFields[18], twitter);
          writer.writeString($responseFields[19], linkedin);
          writer.writeString($responseFields[20], pinterest);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      /**
       * One WeblinkMenu mapper serves all four link fields of every city read by this City mapper.
       * It keeps no fields, so reusing it does not carry values from one object to the next.
       */
      final WeblinkMenu.Mapper weblinkMenuFieldMapper = new WeblinkMenu.Mapper();

      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each object field gets its own ObjectReader, and all of them delegate to the same
        // WeblinkMenu mapper. term, faq and contactUs below follow this pattern at indexes 4, 10
        // and 13.
        final WeblinkMenu privacy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<WeblinkMenu>() {
          @Override
          public WeblinkMenu read(ResponseReader reader) {
            return weblinkMenuFieldMapper.map(reader);
          }
        });
        final String primaryColor = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final WeblinkMenu term = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<WeblinkMenu>() {
          @Override
          public WeblinkMenu read(ResponseReader reader) {
            return weblinkMenuFieldMapper.map(reader);
          }
        });
        final String order = reader.readString($responseFields[5]);
        final String secondaryColor = reader.readString($responseFields[6]);
        final String propertyId = reader.readString($responseFields[7]);
        final String desc = reader.readString($responseFields[8]);
        final String imageUrl = reader.readString($responseFields[9]);
        final WeblinkMenu faq = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<WeblinkMenu>() {
          @Override
          public WeblinkMenu read(ResponseReader reader) {
            return weblinkMenuFieldMapper.map(reader);
          }
        });
        final String country = reader.readString($responseFields[11]);
        final String lon = reader.readString($responseFields[12]);
        final WeblinkMenu contactUs = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<WeblinkMenu>() {
          @Override
          public WeblinkMenu read(ResponseReader reader) {
            return weblinkMenuFieldMapper.map(reader);
          }
        });
        final String leftMenuLogoUrl = reader.readString($responseFields[14]);
        final String lat = reader.readString($responseFields[15]);
        final String youtube = reader.readString($responseFields[16]);
        final String facebook = reader.readString($responseFields[17]);
        final String twitter = reader.readString($responseFields[18]);
        final String linkedin = reader.readString($responseFields[19]);
        final String pinterest = reader.readString($responseFields[20]);
        // Twenty-one arguments in constructor order, which matches the array. The four WeblinkMenu
        // values are the second, fifth, eleventh and fourteenth arguments.
        return new City(__typename, privacy, primaryColor, name, term, order, secondaryColor, propertyId, desc, imageUrl, faq, country, lon, contactUs, leftMenuLogoUrl, lat, youtube, facebook, twitter, linkedin, pinterest);
      }
    }
  }

  /**
   * A named web link of a City: its privacy, terms, FAQ or contact page.
   */
  public static class WeblinkMenu {
    /**
     * Three entries: 0 __typename, 1 name, 2 url. The same shape serves privacy, term, faq and
     * contactUs.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    /**
     * Nullable, so a link object may come back with a name but no url.
     */
    final @Nullable String url;

    public WeblinkMenu(@NotNull String __typename, @Nullable String name, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String url() {
      return this.url;
    }

    /**
     * Writes the three strings in array order. City's marshaller calls this only for a non-null
     * link.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<WeblinkMenu> {
      @Override
      public WeblinkMenu map(ResponseReader reader) {
        // Reads the three strings by index; the constructor then rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new WeblinkMenu(__typename, name, url);
      }
    }
  }

  /**
   * One entry of GetAppBuilder.main_tags.
   */
  public static class Main_tag {
    /**
     * Six string entries, indexed 0 to 5; only __typename is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.emptyList()),
      ResponseField.forString("searchTerm", "searchTerm", null, true, Collections.emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String type;

    final @Nullable String name;

    final @Nullable String iconUrl;

    final @Nullable String searchTerm;

    /**
     * Read from each tag in the response, separate from the query's propertyId variable.
     */
    final @Nullable String propertyId;

    public Main_tag(@NotNull String __typename, @Nullable String type, @Nullable String name,
        @Nullable String iconUrl, @Nullable String searchTerm, @Nullable String propertyId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.name = name;
      this.iconUrl = iconUrl;
      this.searchTerm = searchTerm;
      this.propertyId = propertyId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable String searchTerm() {
      return this.searchTerm;
    }

    public @Nullable String propertyId() {
      return this.propertyId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the six strings in array order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], iconUrl);
          writer.writeString($responseFields[4], searchTerm);
          writer.writeString($responseFields[5], propertyId);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Main_tag> {
      @Override
      public Main_tag map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String iconUrl = reader.readString($responseFields[3]);
        final String searchTerm = reader.readString($responseFields[4]);
        final String propertyId = reader.readString($responseFields[5]);
        // Six arguments in constructor order, all of them Strings, so the compiler cannot catch a
        // swapped pair.
        return new Main_tag(__typename, type, name, iconUrl, searchTerm, propertyId);
      }
    }
  }
}
