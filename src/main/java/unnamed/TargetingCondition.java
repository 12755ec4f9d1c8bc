/*
 * Parses a nested JSON targeting rule into a tree and evaluates it. A node with "conditions"
 * becomes a TargetingCondition whose children are parsed recursively. A node with
 * "conditionDetails" becomes a DetailedCondition whose entries are evaluated during parsing; it is
 * added straight to the parent. evaluate collects each child's result and lets combine, inherited
 * from BooleanCondition, merge them.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TargetingCondition extends BooleanCondition {
    public ArrayList<BooleanCondition> children = new ArrayList<>();

    /**
     * parent is used only when json holds conditionDetails, and in that case it must be non-null.
     */
    public static TargetingCondition parseCondition(JSONObject json, TargetingCondition parent) throws AdErrorException {
        try {
            TargetingCondition condition;
            if (json.has("conditions")) {
                condition = new TargetingCondition();
                condition.operator = json.getString("operator");
                condition.inverted = json.getBoolean("not");
                JSONArray conditionsArray = json.getJSONArray("conditions");
                for (int i = 0; i < conditionsArray.length(); i++) {
                    // This node is passed down as the parent, so detail leaves attach to it; a
                    // null return means the leaf was already added or the node was empty.
                    TargetingCondition conditionItem = parseCondition(conditionsArray.getJSONObject(i), condition);
                    if (conditionItem != null)
                        condition.children.add(conditionItem);
                }
            } else if (json.has("conditionDetails")) {
                // Detail conditions are attached to the parent directly; nothing is returned for them
                DetailedCondition detailedCondition = new DetailedCondition();
                detailedCondition.operator = json.getString("operator");
                detailedCondition.inverted = json.getBoolean("not");
                JSONArray detailConditionsArray = json.getJSONArray("conditionDetails");
                for (int i = 0; i < detailConditionsArray.length(); i++) {
                    DetailEntry entry = new DetailEntry();
                    JSONObject detailConditionsJson = detailConditionsArray.getJSONObject(i);
                    Boolean evaluation = false;
                    entry.result = evaluation;
                    // ct selects the matcher: 1 uses the dynamic match on AdScriptBuilder.instance
                    // and 2 the static match. Any other value leaves evaluation false.
                    switch (detailConditionsJson.getInt("ct")) {
                        case 1:
                            evaluation = AdScriptBuilder.instance.matchDynamic(detailConditionsJson.getString("nm"));
                            break;
                        case 2:
                            evaluation = AdScriptBuilder.matchStatic(detailConditionsJson.getString("nm"));
                            break;
                        default:
                    }
                    // This is an equality test: the entry holds when the match agrees with
                    // "contain". For example, a match of false with contain false gives true.
                    evaluation = (evaluation && detailConditionsJson.getBoolean("contain"))
                            || (!evaluation && !detailConditionsJson.getBoolean("contain"));
                    // An action of false inverts the result; with the example above, action false
                    // stores false.
                    entry.result = !detailConditionsJson.getBoolean("action") ? !evaluation : evaluation;
                    detailedCondition.details.add(entry);
                }
                parent.children.add(detailedCondition);
                condition = null;
            } else condition = null;
            return condition;
        } catch (JSONException e) {
            e.getMessage();
            AdUtils.logDebug("Ad targeting condition format error.", "parse");
            throw new AdErrorException(ErrorCode.RESPONSE);
        }
    }

    @Override
    public final Boolean evaluate() {
        ArrayList<Boolean> evaluations = new ArrayList<>();
        for (BooleanCondition child : children) {
            evaluations.add(child.evaluate());
        }
        return combine(evaluations);
    }
}
