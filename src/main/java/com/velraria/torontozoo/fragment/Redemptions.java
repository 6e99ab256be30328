/*
 * Holds one GraphQL fragment value made of a type name, a ticket id and a quantity, and cannot be
 * changed after construction. Mapper reads the three fields from a response in the order of
 * $responseFields, and marshaller writes them back in that same order. FRAGMENT_DEFINITION is the
 * matching query text. toString and hashCode are computed once and cached, which stays correct
 * because every field is final.
 */
package com.velraria.torontozoo.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/**
 * Redemptions
 */
public class Redemptions implements GraphqlFragment {
    /**
     * Indexes 0, 1 and 2 are shared by marshaller and Mapper. The false argument marks each field
     * as non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("ticketId", "ticketId", null, false, Collections.emptyList()), ResponseField.forInt("qty", "qty", null, false, Collections.emptyList())};

    public static final String FRAGMENT_DEFINITION = "fragment Redemptions on Redemptions {\n" +
            "  __typename\n" +
            "  ticketId\n" +
            "  qty\n" +
            "}";

    final String __typename;

    final int ticketId;

    final int qty;

    /**
     * These caches are transient, so they are not serialized. Two threads computing at the same
     * time would store the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Redemptions(String __typename, int ticketId, int qty) {
        // Rejects a null type name, because equals and hashCode dereference it without a check.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.ticketId = ticketId;
        this.qty = qty;
    }

    public String __typename() {
        return this.__typename;
    }

    public int ticketId() {
        return this.ticketId;
    }

    public int qty() {
        return this.qty;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], Redemptions.this.__typename);
                writer.writeInt($responseFields[1], Redemptions.this.ticketId);
                writer.writeInt($responseFields[2], Redemptions.this.qty);
            }
        };
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Redemptions{" +
                    "__typename=" + this.__typename + ", " +
                    "ticketId=" + this.ticketId + ", " +
                    "qty=" + this.qty +
                    "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Redemptions) {
            Redemptions that = (Redemptions) o;
            return this.__typename.equals(that.__typename) && this.ticketId == that.ticketId && this.qty == that.qty;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A separate flag is kept so that a hash equal to 0 is still recognised as cached.
        if (!this.$hashCodeMemoized) {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in the next field. From h = 1, the
            // first step gives 1000003 before the type name's hash is mixed in.
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.ticketId;
            h *= 1000003;
            h ^= this.qty;
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Redemptions> {
        @Override
        public Redemptions map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final int ticketId = reader.readInt($responseFields[1]);
            final int qty = reader.readInt($responseFields[2]);
            // Values are read in the same order as the $responseFields indexes.
            return new Redemptions(__typename, ticketId, qty);
        }
    }
}
