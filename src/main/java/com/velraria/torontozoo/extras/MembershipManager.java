/*
 * Fetches a membership profile over GraphQL and keeps a local list of memberships, stored as JSON
 * under the "memberships" key. getStoredMembershipModelList loads that list once and caches it in
 * memory. Every write goes through setStoredMembershipModelList, which replaces both the cache and
 * the stored JSON, so the two stay in step. getMembership runs the query off the main thread and
 * converts the first profile to a MembershipModel. It can merge that model into the store, and it
 * hands a list to the callback on the main thread.
 */
package com.velraria.torontozoo.extras;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.torontozoo.FetchMembershipProfileQuery;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.model.MembershipModelList;
import com.velraria.torontozoo.model.MembershipModelList.MembershipModel;
import com.velraria.torontozoo.utility.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MembershipManager {

    private Application app;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * In-memory copy of the stored list; null until the first read or write, after which reads no
     * longer touch storage.
     */
    private MembershipModelList membershipModelList;

    private String correlationId = "";
    private String propertyId = "";

    public MembershipManager(Application _app) {
        app = _app;

        // Sent with every query; an app name "App" and build "3.0" give "App-(3.0)-Android".
        correlationId = AppUtils.getAppName(app) + "-(" + AppUtils.buildVersion(app) + ")-Android";
        propertyId = app.getResources().getString(R.string.propertyId);
    }

    public MembershipModelList getStoredMembershipModelList() {

        if (this.membershipModelList != null) {
            return this.membershipModelList;
        }

        String membershipListString = app.getStorageManager().getString("memberships");

        // A missing or empty key yields an empty list, which is cached so later calls return that
        // same object.
        if (membershipListString == null || membershipListString.isEmpty()) {
            this.membershipModelList = new MembershipModelList();
            return this.membershipModelList;
        }

        Gson gson = new Gson();
        this.membershipModelList = gson.fromJson(membershipListString, MembershipModelList.class);
        return this.membershipModelList;
    }

    /**
     * Replaces the cache and overwrites the stored JSON in one step; callers here pass a freshly
     * built list rather than editing the cached one.
     */
    private void setStoredMembershipModelList(MembershipModelList membershipModelList) {
        this.membershipModelList = membershipModelList;
        Gson gson = new Gson();
        String membershipModelListString = gson.toJson(membershipModelList);
        app.getStorageManager().putString("memberships", membershipModelListString);
    }

    public boolean doesUserHaveActiveStoredMembership() {

        // goodThru is compared in epoch seconds and must be strictly greater: with now at 1000, a
        // membership good thru 1000 counts as expired and one good thru 1001 as active.
        long nowSeconds = System.currentTimeMillis() / 1000L;

        List<MembershipModel> membershipModels = Lists.newArrayList(
                Collections2.filter(this.getStoredMembershipModelList().getMembershipModels(),
                        _input -> _input.getGoodThru() > nowSeconds));

        return membershipModels.size() > 0;
    }

    public boolean doesUserHaveStoredMembership() {
        return this.getStoredMembershipModelList().getMembershipModels().size() > 0;
    }

    /**
     * Works as an upsert keyed on membershipId: any stored entry with an equal id is dropped and
     * the new model is appended last, so stored [a, b] plus a new a becomes [b, a].
     */
    public void addMembershipToStore(MembershipModel membershipModel) {

        List<MembershipModel> filteredMemberships = Lists.newArrayList(
                Collections2.filter(
                        this.getStoredMembershipModelList().getMembershipModels(),
                        _membership -> _membership.getMembershipId().compareTo(membershipModel.getMembershipId()) != 0));

        filteredMemberships.add(membershipModel);

        MembershipModelList membershipModelList = new MembershipModelList();
        membershipModelList.setMembershipModels(filteredMemberships);

        this.setStoredMembershipModelList(membershipModelList);
    }

    public void getMembership(String membershipId, Boolean returnAll, Boolean storeLocally, RLCallback<MembershipModelList> callback) {

        FetchMembershipProfileQuery query = FetchMembershipProfileQuery.builder()
                .correlationId(correlationId)
                .propertyId(propertyId)
                .membershipId(membershipId)
                .build();

        // The query only runs on subscription below; I/O happens on the io scheduler and the
        // observer's methods run on the Android main thread.
        ApolloQueryCall apolloQueryCall = app.getCompassApi().getApolloClient().query(query);

        // The observer stays in the composite until it errors or completes, when remove both drops
        // and disposes it.
        mCompositeDisposable.add((Disposable)
                Rx2Apollo.from(apolloQueryCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<FetchMembershipProfileQuery.Data>>() {

                            @Override
                            public void onNext(Response<FetchMembershipProfileQuery.Data> dataResponse) {
                                try {

                                    // Only the first profile is used; an empty result makes get(0)
                                    // throw, which the catch turns into a null callback.
                                    FetchMembershipProfileQuery.FetchMembershipProfile membership =
                                            dataResponse.getData().fetchMembershipProfile().get(0);

                                    // Round-trips through JSON so fields of the generated query
                                    // type carry over to MembershipModel by matching name.
                                    Gson gson = new Gson();
                                    String membershipString = gson.toJson(membership);
                                    MembershipModel membershipModel =  gson.fromJson(membershipString, MembershipModel.class);

                                    MembershipModelList membershipModelListToReturn = new MembershipModelList();

                                    List<MembershipModel> membershipModels = new ArrayList<MembershipModel>() {{
                                        add(membershipModel);
                                    }};

                                    membershipModelListToReturn.setMembershipModels(membershipModels);

                                    // Unboxing a null returnAll or storeLocally throws here and
                                    // also ends in a null callback. Without returnAll the callback
                                    // gets just the fetched membership; returnAll with
                                    // storeLocally gives the stored list after the upsert;
                                    // returnAll without storeLocally gives the fetched one
                                    // followed by every stored entry as stored.
                                    if (!returnAll && !storeLocally) {
                                        callback.callbackCall(membershipModelListToReturn);
                                    } else if (!returnAll && storeLocally) {
                                        addMembershipToStore(membershipModel);
                                        callback.callbackCall(membershipModelListToReturn);
                                    } else if (returnAll && storeLocally) {
                                        addMembershipToStore(membershipModel);
                                        callback.callbackCall(getStoredMembershipModelList());
                                    } else if (returnAll && !storeLocally) {
                                        membershipModelListToReturn.getMembershipModels().addAll(getStoredMembershipModelList().getMembershipModels());
                                        callback.callbackCall(membershipModelListToReturn);
                                    }

                                } catch(Exception e) {
                                    // Any failure while reading or converting the response,
                                    // including an exception thrown by the callback itself, is
                                    // reported with a further call passing null.
                                    e.printStackTrace();
                                    callback.callbackCall(null);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                mCompositeDisposable.remove(this);
                                e.printStackTrace();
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
