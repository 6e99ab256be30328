/*
 * Fetches orders over GraphQL and keeps two JSON-backed lists: orders under "orders", deduplicated
 * by booking id, and pending order deep links under "pending_orders", deduplicated by order id
 * ignoring case. Each list is loaded once into a field. Every change builds a new list and hands
 * it to a setter that replaces the field and rewrites storage. getOrderBy performs the query and
 * returns results on the main thread. getFoodBeverageItems builds on getOrderBy to list an order's
 * food and beverage products with their redeemed quantities.
 */
package com.velraria.torontozoo.extras;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.torontozoo.GetOrderQuery;
import com.velraria.torontozoo.model.OrderDeepLink;
import com.velraria.torontozoo.model.OrderModel;
import com.velraria.torontozoo.model.ProductModel;
import com.velraria.torontozoo.model.RedemptionModel;
import com.velraria.torontozoo.utility.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrderManager {
    
    private Application app;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Both caches are null until first read; after that storage is not read again.
     */
    private List<OrderModel> orders;
    private List<OrderDeepLink> pendingOrders;

    private String correlationId = "";

    public OrderManager(Application _app) {
        app = _app;

        correlationId = AppUtils.getAppName(app) + "-(" + AppUtils.buildVersion(app) + ")-Android";
    }

    public List<OrderModel> getOrders() {

        if (this.orders != null) {
            return this.orders;
        }

        String ordersListString = app.getStorageManager().getString("orders");

        if (ordersListString == null || ordersListString.isEmpty()) {
            this.orders = new ArrayList<>();
            return this.orders;
        }

        Gson gson = new Gson();
        // Copied into an ArrayList because the Arrays.asList view is fixed-size.
        this.orders = new ArrayList<>(Arrays.asList(gson.fromJson(ordersListString, OrderModel[].class)));
        return this.orders;
    }

    private void setOrders(List<OrderModel> orders) {
        this.orders = orders;
        Gson gson = new Gson();
        String ordersString = gson.toJson(orders);
        app.getStorageManager().putString("orders", ordersString);
    }

    /**
     * Upsert keyed on bookingId with an exact compareTo: stored [x(b1), y(b2)] plus z(b1) becomes
     * [y, z], with the new order last.
     */
    public void addOrder(OrderModel orderModel) {

        List<OrderModel> filteredOrders = Lists.newArrayList(
                Collections2.filter(
                        this.getOrders(),
                        _order -> _order.getBookingId().compareTo(orderModel.getBookingId()) != 0));

        filteredOrders.add(orderModel);
        this.setOrders(filteredOrders);
    }

    /**
     * Public, so a caller can replace the whole pending list; the field and the stored JSON are
     * both overwritten.
     */
    public void setPendingOrders(List<OrderDeepLink> pendingOrders) {
        this.pendingOrders = pendingOrders;
        Gson gson = new Gson();
        String ordersString = gson.toJson(pendingOrders);
        app.getStorageManager().putString("pending_orders", ordersString);
    }

    public List<OrderDeepLink> getPendingOrders() {

        if (this.pendingOrders != null) {
            return this.pendingOrders;
        }

        String pendingOrdersListString = app.getStorageManager().getString("pending_orders");

        if (pendingOrdersListString == null || pendingOrdersListString.isEmpty()) {
            this.pendingOrders = new ArrayList<>();
            return this.pendingOrders;
        }

        Gson gson = new Gson();
        this.pendingOrders = new ArrayList<>(Arrays.asList(
                gson.fromJson(pendingOrdersListString, OrderDeepLink[].class)));

        return this.pendingOrders;
    }

    /**
     * Same upsert as addOrder but on orderId ignoring case, so "ab1" replaces a stored "AB1".
     */
    public void addPendingOrder(OrderDeepLink orderDeepLink) {

        List<OrderDeepLink> filteredOrders = Lists.newArrayList(
                Collections2.filter(
                        getPendingOrders(),
                        _order -> _order.getOrderId().compareToIgnoreCase(orderDeepLink.getOrderId()) != 0));

        filteredOrders.add(orderDeepLink);

        this.setPendingOrders(filteredOrders);
    }

    /**
     * Keeps every pending link whose id differs from the given one ignoring case; an unknown id
     * rewrites storage with the list unchanged.
     */
    public void removePendingOrder(OrderDeepLink orderDeepLink) {

        List<OrderDeepLink> filteredOrders = Lists.newArrayList(
                Collections2.filter(
                        getPendingOrders(),
                        _order -> _order.getOrderId().compareToIgnoreCase(orderDeepLink.getOrderId()) != 0));

        this.setPendingOrders(filteredOrders);
    }

    public void getFoodBeverageItems(String orderId, RLCallback<List<ProductModel>> callback) {

        // Looks the order up by orderId only, with returnAll false and storeLocally true, so the
        // fetched order is also saved into the orders list.
        getOrderBy(null, null, orderId, false, true, _orders -> {
            // A failed lookup and an empty result both reach the caller as null.
            if (_orders == null || _orders.size() < 1) {
                callback.callbackCall(null);
            } else {
                OrderModel foundOrder = _orders.get(0);

                List<ProductModel> allProducts = foundOrder.getProducts();

                // Groups redemptions by product id so each product's redeemed quantity can be
                // summed below.
                Map<Integer, List<RedemptionModel>> redemptionGroupMap = foundOrder.getRedemptions().stream()
                        .collect(Collectors.groupingBy(
                                RedemptionModel::getProductId,
                                Collectors.toList()));

                // Only products flagged as food or beverage are kept; all others are left out of
                // the result.
                List<ProductModel> foundProducts = new ArrayList<>(Collections2.filter(
                        allProducts, productModel -> {
                            if (productModel.isFoodEnh() || productModel.isBeverageEnh()) {
                                return true;
                            } else {
                                return false;
                            }
                        }));

                // Sets each kept product's redeemed quantity to the sum over its redemptions, or 0
                // when it has none: redemptions of 2 and 3 for product 5 give 5.
                foundProducts.forEach(productModel -> productModel.setRedeemedQty(
                      redemptionGroupMap.get(productModel.getProductId()) != null ? redemptionGroupMap.get(
                              productModel.getProductId()).stream().reduce(0,
                              (total, e) -> total + e.getQuantity(), Integer::sum) : 0
                ));

                callback.callbackCall(foundProducts);
            }
        });
    }

    /**
     * Runs GetOrderQuery on the io scheduler and calls back on the main thread with a list, or
     * with null on any error.
     */
    public void getOrderBy(String bookingId, String email, String orderId, Boolean returnAll, Boolean storeLocally, RLCallback<List<OrderModel>> callback) {

        GetOrderQuery query = GetOrderQuery.builder()
                .correlationId(correlationId)
                .bookingId(bookingId)
                .email(email)
                .orderId(orderId)
                .build();

        ApolloQueryCall apolloQueryCall = app.getCompassApi().getApolloClient().query(query);

        // The observer is held in the composite until error or completion, when remove disposes
        // it.
        mCompositeDisposable.add((Disposable)
                Rx2Apollo.from(apolloQueryCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<GetOrderQuery.Data>>() {

                            @Override
                            public void onNext(Response<GetOrderQuery.Data> dataResponse) {
                                try {

                                    // Building the model from the raw response can throw; that,
                                    // like a null returnAll or storeLocally failing to unbox, ends
                                    // in a null callback.
                                    OrderModel orderModel = new OrderModel(dataResponse);

                                    // Without returnAll the callback gets a one-element list;
                                    // returnAll with storeLocally gives the whole stored list
                                    // after the upsert; returnAll without storeLocally puts the
                                    // fetched order first and every stored order after it as
                                    // stored.
                                    if (!returnAll && !storeLocally) {
                                        callback.callbackCall(new ArrayList<OrderModel>() {{
                                            add(orderModel);
                                        }});
                                    } else if (!returnAll && storeLocally) {
                                        addOrder(orderModel);
                                        callback.callbackCall(new ArrayList<OrderModel>() {{
                                            add(orderModel);
                                        }});
                                    } else if (returnAll && storeLocally) {
                                        addOrder(orderModel);
                                        callback.callbackCall(getOrders());
                                    } else if (returnAll && !storeLocally) {
                                        List<OrderModel> orders = new ArrayList<OrderModel>() {{add(orderModel);}};
                                        orders.addAll(getOrders());
                                        callback.callbackCall(orders);
                                    }

                                } catch(Exception e) {
                                    // An exception thrown by the callback itself also lands here
                                    // and triggers a second call with null.
                                    callback.callbackCall(null);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Query and transport errors reach the caller the same way as a
                                // response that could not be converted.
                                mCompositeDisposable.remove(this);
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onComplete() {
                                // A finished lookup no longer holds its callback.
                                mCompositeDisposable.remove(this);
                            }
                        })
        );
    }
}
