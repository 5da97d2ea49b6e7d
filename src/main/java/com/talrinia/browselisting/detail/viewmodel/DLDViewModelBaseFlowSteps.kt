/*
 * The onEach lambdas all have one shape and differ only in which error callback of the base view
 * model they call. onEach hands every value on unchanged, so a failed result reaches its error
 * handler and then still flows downstream. The generic versions accept any ApiResult type, while
 * average rent, monthly and quarterly are fixed to their trend responses. Each collector factory
 * builds a new collector instance per call.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps DLDViewModelBase's fetches put on their flows: an onEach step that hands a failed
 * request (an ApiError other than being offline) to the fetch's error handler, and the collector
 * that publishes each result to the fetch's state.
 */
private fun ApiResult<*>.failure(): Throwable? =
    (this as? ApiError)?.takeIf { it.error != ErrorResponseEnum.NO_INTERNET_CONNECTION }
        ?.let { Exception(it.message) }

/**
 * failure() is null for successes and for NO_INTERNET_CONNECTION errors, so onAverageRentError
 * sees only other ApiErrors, wrapped in an Exception carrying the error's message.
 */
internal fun averageRentOnEach(base: DLDViewModelBase): suspend (ApiResult<MonthlyPriceTrendResponse>) -> Unit =
    { value -> value.failure()?.let { base.onAverageRentError(it) } }

/**
 * Unlike the other collector factories here, it also takes the PropertyInfo, so each collector it
 * builds is tied to one listing.
 */
internal fun averageRentCollector(base: DLDViewModelBase, propertyInfo: PropertyInfo) =
    DLDViewModelBaseFetchAverageRentCollector(base, propertyInfo)

internal fun <T> buildingDetailsOnEach(base: DLDViewModelBase): suspend (ApiResult<T>) -> Unit =
    { value -> value.failure()?.let { base.onBuildingDetailError(it) } }

internal fun buildingDetailsCollector(base: DLDViewModelBase) = DLDViewModelBaseFetchBuildingDetailsCollector(base)

internal fun <T> matchedPropertyOnEach(base: DLDViewModelBase): suspend (ApiResult<T>) -> Unit =
    { value -> value.failure()?.let { base.onMatchedPropertyError(it) } }

internal fun matchedPropertyCollector(base: DLDViewModelBase) = DLDViewModelBaseFetchMatchedPropertyDetailsCollector(base)

internal fun <T> transactionDetailsOnEach(base: DLDViewModelBase): suspend (ApiResult<T>) -> Unit =
    { value -> value.failure()?.let { base.onTransactionDetailError(it) } }

internal fun transactionDetailsCollector(base: DLDViewModelBase) = DLDViewModelBaseFetchTransactionDetailsCollector(base)

internal fun monthlyPriceOnEach(base: DLDViewModelBase): suspend (ApiResult<MonthlyPriceTrendResponse>) -> Unit =
    { value -> value.failure()?.let { base.onMonthlyPriceTrendsError(it) } }

internal fun monthlyPriceCollector(base: DLDViewModelBase) = DLDViewModelBaseFetchMonthlyPriceTrendsCollector(base)

internal fun quarterlyPriceOnEach(base: DLDViewModelBase): suspend (ApiResult<QuarterlyPriceTrendResponse>) -> Unit =
    { value -> value.failure()?.let { base.onQuarterlyPriceTrendsError(it) } }

/**
 * Written as an extension on the view model rather than with a base parameter, so it is called on
 * the instance itself.
 */
internal fun <T> DLDViewModelBase.projectInformationOnEach(): suspend (ApiResult<T>) -> Unit =
    { value -> value.failure()?.let { onProjectInformationError(it) } }

internal fun projectInformationCollector(base: DLDViewModelBase) = DLDViewModelBaseFetchProjectInformationCollector(base)
