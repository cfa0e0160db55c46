/*
 * Groups agents or species into ordered maps from a localized heading to a list of name/link
 * pairs. Both methods make one pass over the input, build a pair for each element, and either
 * append it to the list already stored under its heading or start a new list. Because the map is a
 * LinkedHashMap, headings keep the order in which they are first met, and an empty input gives an
 * empty map.
 */
package gal.xunta.pescaderias.utils;

import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.PairNameUrl;
import gal.xunta.pescaderias.data.model.Species;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class ArrayUtils {

    /**
     * Keys are each agent's type description in sLang. Example: agents A (type X), B (type Y), C
     * (type X) give {X: [A, C], Y: [B]}. A null agent name makes requireNonNull throw
     * NullPointerException, which aborts the whole grouping.
     */
    public static LinkedHashMap<String, ArrayList<PairNameUrl>> filterAgentsByCategory (ArrayList<Agent> oAllAgents, String sLang) {

        LinkedHashMap<String, ArrayList<PairNameUrl>> oHashMap = new LinkedHashMap<>();

        for (Agent agent : oAllAgents) {

            String sLocalizedType =  agent.getLocalizedTypeDescription(sLang);
            PairNameUrl oPair = new PairNameUrl(Objects.requireNonNull(agent.getName()), agent.getExternalLink(sLang));

            if (oHashMap.containsKey(sLocalizedType)) {
                ArrayList<PairNameUrl> oExistingList = oHashMap.get(sLocalizedType);

                oExistingList.add(oPair);
            } else {
                ArrayList<PairNameUrl> oNewList = new ArrayList<>();
                oNewList.add(oPair);
                oHashMap.put(sLocalizedType, oNewList);
            }
        }

        return oHashMap;
    }
    /**
     * Same grouping as filterAgentsByCategory, keyed by biological group and labelled with the
     * commercial name, both in sLang; here a null name is not checked.
     */
    public static LinkedHashMap<String, ArrayList<PairNameUrl>> createBiologicalGroupMap(ArrayList<Species> speciesList, String sLang) {
        LinkedHashMap<String, ArrayList<PairNameUrl>> oHashMap = new LinkedHashMap<>();

        for (Species oSp : speciesList) {
            String sLocalizedBioGroup =  oSp.getLocalizedBioGroup(sLang);
            PairNameUrl oPair = new PairNameUrl(oSp.getLocalizedCommercialName(sLang), oSp.getExternalLink(sLang));

            if (oHashMap.containsKey(sLocalizedBioGroup)) {
                ArrayList<PairNameUrl> oExistingList = oHashMap.get(sLocalizedBioGroup);

                oExistingList.add(oPair);
            } else {
                ArrayList<PairNameUrl> oNewList = new ArrayList<>();
                oNewList.add(oPair);
                oHashMap.put(sLocalizedBioGroup, oNewList);
            }
        }

        return oHashMap;
    }
}
