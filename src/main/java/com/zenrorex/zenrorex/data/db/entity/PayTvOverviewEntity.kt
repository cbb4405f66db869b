package com.zenrorex.zenrorex.data.db.entity

import N6.b_2

data class PayTvOverviewEntity(
    @field:b_2("meta")
    val meta: PayTvMetaEntity? = null,
    @field:b_2("reference")
    val reference: String? = null,
    @field:b_2("category")
    val category: String? = null,
    @field:b_2("overview")
    val overview: List<LabelValueEntity>? = null
)
