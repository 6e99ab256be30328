/*
 * Flattens one order from the GraphQL order query into plain fields and two lists, and moves it
 * between screens as a Parcelable. The query constructor copies the scalar fields, maps each
 * product to a ProductModel with null food and beverage flags read as false, and keeps each
 * redemption's ticket id and quantity. writeToParcel and the Parcel constructor must keep the same
 * field order, since a Parcel holds values by position, not by name.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.apollographql.apollo.api.Response;
import com.velraria.torontozoo.GetOrderQuery;
import com.velraria.torontozoo.fragment.Redemptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A booked order: the tour, its date and time, the products bought and their redemptions. Stored
 * as JSON with Gson and passed between screens as a Parcelable.
 */
public class OrderModel implements Parcelable {

    private String bookingId;
    private String orderId;
    private String propertyId;
    private String tourName;
    private String tourDate;
    private String tourTime;
    private List<ProductModel> products = new ArrayList<>();
    private List<RedemptionModel> redemptions = new ArrayList<>();

    public OrderModel() {
    }

    /**
     * Throws NullPointerException when the response holds no order.
     */
    public OrderModel(Response<GetOrderQuery.Data> response) {
        GetOrderQuery.GetOrder order = response.getData().getOrder();
        bookingId = order.bookingId();
        orderId = order.orderId();
        propertyId = order.propertyId();
        tourName = order.tourName();
        tourDate = order.tourDate();
        tourTime = order.tourTime();
        // A null products list leaves products as the empty list rather than null.
        if (order.products() != null) {
            for (GetOrderQuery.Product product : order.products()) {
                // Boolean.TRUE.equals turns a null flag into false instead of failing on unboxing.
                products.add(new ProductModel(product.productId(), product.tourProductName(), product.quantity(),
                        Boolean.TRUE.equals(product.isFoodEnh()), Boolean.TRUE.equals(product.isBeverageEnh())));
            }
        }
        if (order.redemptions() != null) {
            for (GetOrderQuery.Redemption redemption : order.redemptions()) {
                // A redemption's fields come through its Redemptions fragment; its ticketId is
                // stored as the RedemptionModel's product id.
                Redemptions fragment = redemption.fragments().redemptions();
                redemptions.add(new RedemptionModel(fragment.ticketId(), fragment.qty()));
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two lines would put values into
     * the wrong fields without any error.
     */
    protected OrderModel(Parcel in) {
        bookingId = in.readString();
        orderId = in.readString();
        propertyId = in.readString();
        tourName = in.readString();
        tourDate = in.readString();
        tourTime = in.readString();
        // readList appends into the lists that start empty; ProductModel and RedemptionModel are
        // Serializable, so writeList stores each element as a serialized object.
        in.readList(products, ProductModel.class.getClassLoader());
        in.readList(redemptions, RedemptionModel.class.getClassLoader());
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getTourName() {
        return tourName;
    }

    /**
     * Formatted MM/dd/yyyy.
     */
    public String getTourDate() {
        return tourDate;
    }

    /**
     * Formatted HH:mm:ss.
     */
    public String getTourTime() {
        return tourTime;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public List<RedemptionModel> getRedemptions() {
        return redemptions;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays of OrderModel from a Parcel.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeString(orderId);
        dest.writeString(propertyId);
        dest.writeString(tourName);
        dest.writeString(tourDate);
        dest.writeString(tourTime);
        dest.writeList(products);
        dest.writeList(redemptions);
    }
}
