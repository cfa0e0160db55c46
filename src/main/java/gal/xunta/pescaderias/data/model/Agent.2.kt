package gal.xunta.pescaderias.data.model

/**
 * Codes are matched exactly and case-sensitively. The hash set gives constant-time membership
 * checks.
 */
val SET_PRODUCT_SHOW: Set<String> = hashSetOf("L", "CDE", "D", "ET")
