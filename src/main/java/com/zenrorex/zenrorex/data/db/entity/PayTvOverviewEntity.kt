/*
 * Top-level Gson shape of a pay-TV response: a nested meta object, a reference, a category and a
 * list of label/value rows.
 */
package com.zenrorex.zenrorex.data.db.entity

import com.google.gson.annotations.SerializedName

data class PayTvOverviewEntity(
    @field:SerializedName("meta")
    val meta: PayTvMetaEntity? = null,
    @field:SerializedName("reference")
    val reference: String? = null,
    @field:SerializedName("category")
    val category: String? = null,
    @field:SerializedName("overview")
    val overview: List<LabelValueEntity>? = null
)
