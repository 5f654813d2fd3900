/*
 * Kotlin builder helpers for Epoxy. Each function creates the matching underscore-suffixed model,
 * runs the caller's block on it to set its attributes, and adds it to the ModelCollector. A
 * controller can therefore write adSpace { ... } instead of building and adding the model by hand.
 */
package com.app.adapters

import com.airbnb.epoxy.ModelCollector

/**
 * The block runs before add, so attributes such as data must be set inside it.
 */
public fun ModelCollector.adSpace(modelInitializer: AdSpaceBuilder.() -> Unit): Unit =
    add(AdSpace_().apply(modelInitializer))
public fun ModelCollector.empty(modelInitializer: EmptyModelBuilder.() -> Unit): Unit =
    add(EmptyModel_().apply(modelInitializer))
public fun ModelCollector.feedHeader(modelInitializer: FeedHeaderModelBuilder.() -> Unit): Unit =
    add(FeedHeaderModel_().apply(modelInitializer))
public fun ModelCollector.feedItemHorizontalList(modelInitializer:
    FeedItemHorizontalListBuilder.() -> Unit): Unit = add(FeedItemHorizontalList_().apply(modelInitializer))
public fun ModelCollector.media(modelInitializer: MediaModelBuilder.() -> Unit): Unit =
    add(MediaModel_().apply(modelInitializer))
public fun ModelCollector.topMedia(modelInitializer: TopMediaModelBuilder.() -> Unit): Unit =
    add(TopMediaModel_().apply(modelInitializer))
