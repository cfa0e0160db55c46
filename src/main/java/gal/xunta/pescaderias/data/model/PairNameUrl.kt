/*
 * Pairs an agent's name with its URL as one immutable value.
 */
package gal.xunta.pescaderias.data.model

data class PairNameUrl(
    val agentName: String,
    val agentURL: String
)
