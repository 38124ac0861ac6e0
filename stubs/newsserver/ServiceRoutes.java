package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The service page's paths: the service types (serviceTypes.json) with their services
 * (services.json, each naming its type by typeId).
 */
final class ServiceRoutes {
    private ServiceRoutes() {
    }

    static void register(final NewsServer server) {
        // Every service type in order, each with the services of its type.
        server.route("/getServiceData", request -> {
            JsonArray types = new JsonArray();
            for (JsonElement type : server.collection("serviceTypes")) {
                JsonObject bean = new JsonObject();
                bean.add("serviceName", type.getAsJsonObject().get("serviceName"));
                bean.add("serviceData", Routes.filter(server.collection("services"), "typeId",
                        type.getAsJsonObject().get("typeId").getAsString()));
                types.add(bean);
            }
            JsonObject vo = new JsonObject();
            vo.add("serviceTypeList", types);
            return vo;
        });
    }
}
