/*
 * Keeps the agent-type filters for the map: each entry pairs a string agent code with a pin
 * drawable, a localized label and a checked flag, and every entry starts checked. The constructor
 * builds the list from resources. getAgentNames and getAgentChecked return arrays in list order,
 * and applyCheckedByPosition writes back by that same index, so the three stay aligned.
 * isAgentChecked and getAgentDrawableResource instead look entries up by code.
 */
package gal.xunta.pescaderias.utils.ui;

import android.content.Context;

import gal.xunta.pescaderias.R;

import java.util.ArrayList;

public class AgentTypeMapFilters {

    /**
     * List order defines the index shared by the names array, the checked array and
     * applyCheckedByPosition.
     */
    private ArrayList<AgentTypeMap> agentTypeMapArrayList;
    /**
     * Labels copied at init time, so a later setLocalizedName on an entry does not change this
     * array.
     */
    private String[] agentNames;

    /*constructors*/

    public AgentTypeMapFilters (Context context) {
        initAgentTypeMap(context);
    }


    /*utils*/
    public void initAgentTypeMap (Context context) {

        agentTypeMapArrayList = new ArrayList<>();

        agentTypeMapArrayList.add(new AgentTypeMap("D", R.drawable.pin_distribucion, context.getResources().getString(R.string.agent_distribuidores), true));
        agentTypeMapArrayList.add(new AgentTypeMap("L", R.drawable.pin_lonjas,context.getResources().getString(R.string.agent_lonxas), true));
        agentTypeMapArrayList.add(new AgentTypeMap("CDE", R.drawable.pin_depuracion,context.getResources().getString(R.string.agent_depuracion), true));
        agentTypeMapArrayList.add(new AgentTypeMap("R", R.drawable.pin_restaurantes,context.getResources().getString(R.string.agent_restaurantes), true));
        agentTypeMapArrayList.add(new AgentTypeMap("M", R.drawable.pin_minoristas,context.getResources().getString(R.string.agent_minoristas), true));
        agentTypeMapArrayList.add(new AgentTypeMap("ET", R.drawable.pin_transformacion,context.getResources().getString(R.string.agent_transformacion), true));

        int iSize = agentTypeMapArrayList.size();

        agentNames = new String[iSize];

        // Filled in list order, so agentNames[i] labels entry i.
        for (int i = 0; i < iSize; i++) {
            agentNames[i] = agentTypeMapArrayList.get(i).getLocalizedName();
        }
    }

    public String[] getAgentNames () {
        return agentNames;
    }

    /**
     * Builds a new array on each call, so changing the returned values does not change the
     * filters.
     */
    public boolean[] getAgentChecked () {

        boolean[] oAgentsChecked = null;
        if (agentTypeMapArrayList != null) {

            int iSize = agentTypeMapArrayList.size();
            oAgentsChecked = new boolean[iSize];

            for (int i = 0; i < iSize; i++) {
                oAgentsChecked[i] = agentTypeMapArrayList.get(i).isChecked();
            }

        }

        return oAgentsChecked;
    }

    /**
     * iPosition must lie in 0..size-1 (0..5 here), or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public void applyCheckedByPosition (int iPosition, boolean isChecked) {
        if (agentTypeMapArrayList != null)
            agentTypeMapArrayList.get(iPosition).setChecked(isChecked);
    }

    /**
     * Linear search by exact, case-sensitive code. An unknown code gives false, so it counts as
     * filtered out.
     */
    public boolean isAgentChecked (String agentCode) {

        if (agentTypeMapArrayList != null) {

            for (AgentTypeMap oAgentTypeMap : agentTypeMapArrayList) {
                if (oAgentTypeMap.getAgentCode().equals(agentCode)) {
                    return oAgentTypeMap.isChecked();
                }
            }

        }

        return false;
    }

    /**
     * An unknown code falls back to the distribution pin, e.g. "X" returns
     * R.drawable.pin_distribucion.
     */
    public int getAgentDrawableResource (String agentCode) {

        if (agentTypeMapArrayList != null) {

            for (AgentTypeMap oAgentTypeMap : agentTypeMapArrayList) {
                if (oAgentTypeMap.getAgentCode().equals(agentCode)) {
                    return oAgentTypeMap.getDrawableId();
                }
            }

        }

        return R.drawable.pin_distribucion;
    }

    /*inner class*/

    public class AgentTypeMap {

        private String agentCode;
        private int drawableId;
        private String localizedName;
        private boolean checked;


        public AgentTypeMap () {}

        public AgentTypeMap (String agentCode, int drawableId, String localizedName, boolean checked) {
            this.agentCode = agentCode;
            this.drawableId = drawableId;
            this.localizedName = localizedName;
            this.checked = checked;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public void setLocalizedName(String localizedName) {
            this.localizedName = localizedName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

}
