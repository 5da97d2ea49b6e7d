/*
 * Builds the seller list from a search response, where each hit becomes an agency carrying its
 * agents as child entries. When a hit has highlight data, the agency is added only if its name
 * matched, followed by each agent whose highlight matched. If no hit yields any match, every
 * agency is returned unfiltered instead. Names and locations are chosen by the global language
 * setting.
 */
package com.talrinia.browselisting.parser

import com.talrinia.common.enums.SellerEntityType
import com.talrinia.common.model.Agency
import com.talrinia.common.util.Configuration
import org.json.JSONException
import org.json.JSONObject

object SellerParser {

    /**
     * The result mixes AGENCY and AGENT entries in hit order: a hit whose name matched and two of
     * whose agents matched contributes the agency, then those two agents.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseSellers(response: JSONObject, language: String): ArrayList<Agency> {
        val sellers = ArrayList<Agency>()
        val hits = response.optJSONArray("hits")
        if (hits != null) {
            for (i in 0 until hits.length()) {
                val hit = hits.getJSONObject(i)
                val agency = parseAgency(hit, language)

                // A hit without _highlightResult adds nothing in this first pass.
                val highlightResult = hit.optJSONObject("_highlightResult")
                if (highlightResult != null) {
                    if (isAgencyNameMatched(highlightResult)) {
                        sellers.add(agency)
                    }

                    val agents = getMatchedAgents(agency, highlightResult)
                    sellers.addAll(agents)
                }
            }

            // Nothing was highlighted: return every agency
            if (sellers.isEmpty()) {
                // Every hit is parsed again, so a response whose highlights all report no match
                // yields the plain agency list, with no agents listed separately.
                for (i in 0 until hits.length()) {
                    val hit = hits.getJSONObject(i)
                    sellers.add(parseAgency(hit, language))
                }
            }
        }
        return sellers
    }

    private fun isAgencyNameMatched(obj: JSONObject): Boolean {
        // A missing name highlight counts as no match, and any matchLevel other than "none" counts
        // as a match.
        val highlightedProperties = obj.optJSONObject("name") ?: return false
        val matchLevel = highlightedProperties.optString("matchLevel")
        return matchLevel != null && matchLevel != "none"
    }

    private fun getMatchedAgents(agency: Agency, obj: JSONObject): List<Agency> {
        val result = ArrayList<Agency>()

        // Each highlight entry's external_id value is the key used to find the agent in
        // agency.agents, so entry order need not follow the agents list.
        val highlightedProperties = obj.optJSONArray("agents") ?: return result

        for (i in 0 until highlightedProperties.length()) {
            val highlightedObj = highlightedProperties.optJSONObject(i) ?: continue
            val nameHighlighted = highlightedObj.optJSONObject("external_id") ?: continue
            var value: String? = nameHighlighted.optString("value")

            if (value != null) {
                val name = highlightedObj.optJSONObject("name")
                // An agent whose name highlight reports "none" is dropped, while a missing name
                // highlight leaves it in.
                val isNoMatch = name?.optString("matchLevel") == "none"
                if (isNoMatch)
                    value = null
            }

            if (value != null) {
                val isEmptyEntered = result.isNotEmpty()
                val isContained = result.any { it.externalID == value }
                // An external ID already collected is skipped, so a repeated highlight entry adds
                // its agent once; a value matching no parsed agent adds nothing.
                val isDuplicate = isEmptyEntered && isContained
                if (!isDuplicate) {
                    agency.agents.firstOrNull { it.externalID == value }?.let {
                        result.add(it)
                    }
                }
            }
        }

        return result
    }

    private fun parseAgency(obj: JSONObject, lang: String): Agency {
        val agency = Agency()
        agency.id = obj.optString("id")
        agency.externalID = obj.optString("externalID")

        // With no configured language the plain fields are read; otherwise only suffixed ones such
        // as "name_ar" for "ar" are read, and optString gives an empty string when the key is
        // absent.
        if (Configuration.LANGUAGE_CONFIGURATION.isEmpty()) {
            agency.name = obj.optString("name")
            agency.location = obj.optString("location")
        } else {
            agency.name = obj.optString("name" + "_" + Configuration.LANGUAGE_CONFIGURATION)
            agency.location = obj.optString("location" + "_" + Configuration.LANGUAGE_CONFIGURATION)
        }

        // The seller list and the picked chips show the title and the location title.
        agency.title = agency.name
        agency.locationTitle = agency.location

        // Agents are parsed after the name is set because each one stores the agency name as
        // parentAgency.
        agency.agents = parseAgents(obj, agency)
        agency.type = SellerEntityType.AGENCY
        return agency
    }

    private fun parseAgents(obj: JSONObject, agency: Agency): ArrayList<Agency> {
        val agents = ArrayList<Agency>()
        val agentsArray = obj.optJSONArray("agents")
        if (agentsArray != null) {
            for (j in 0 until agentsArray.length()) {
                val agentObj = agentsArray.getJSONObject(j)
                val currentAgent = Agency()
                currentAgent.id = agentObj.optString("id")
                currentAgent.externalID = agentObj.optString("external_id")
                currentAgent.name = if (Configuration.LANGUAGE_CONFIGURATION.isEmpty())
                    agentObj.optString("name")
                else
                    agentObj.optString("name" + "_" + Configuration.LANGUAGE_CONFIGURATION)

                currentAgent.title = currentAgent.name
                currentAgent.parentAgency = agency.name
                currentAgent.type = SellerEntityType.AGENT
                agents.add(currentAgent)
            }
        }
        return agents
    }

}
