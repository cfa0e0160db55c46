/*
 * Pairs an agent type string with a list of PairNameUrl entries.
 */
package gal.xunta.pescaderias.data.model

data class AgentInSpecies (val agentType: String, val pairNameList: ArrayList<PairNameUrl>)
