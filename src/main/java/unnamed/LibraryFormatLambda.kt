package unnamed

import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Scm
import java.util.LinkedHashMap
import org.json.JSONObject

// Kinds 0 and 5 of SwitchLambda, moved out unchanged: Kotlin's AbstractCollection.toString element
// lambda and AboutLibraries' library-definition JSON reader. They read names those libraries keep
// internal; nothing creates these kinds, and the served AboutLibraries reads its own definitions.
class LibraryFormatLambda(val switchId:Int, val capture:Any?) : UnaryFunction { override fun invoke(p:Any?):Any? { return when (switchId) {
    // case 0
    0 -> if (p===(capture as ItemCollection)) "(this Collection)" else p.toString()
    // case 5
    5 -> { val licenseMap = capture as LinkedHashMap<String,License>
        val p1 = p as JSONObject
        // License ids with no entry in licenseMap become null and are dropped below, and a missing
        // "licenses" array gives an empty set.
        val l = p1.optJSONArray("licenses")?.let { a->List(a.length()){licenseMap[a.getString(it)]} } ?: emptyList()
        val licenses = l.filterNotNull().toHashSet()
        val l2 = p1.optJSONArray("developers")?.let { a->List(a.length()){Developer(a.getJSONObject(it).optString("name"),a.getJSONObject(it).optString("organisationUrl"))} } ?: emptyList()
        // An organization object without "name" throws here, while "url" may be missing.
        val l3=p1.optJSONObject("organization")?.let{ it2->Organization(it2.getString("name"),it2.optString("url")) }
        val l4=p1.optJSONObject("scm")?.let{ it2->Scm(it2.optString("connection"),it2.optString("developerConnection"),it2.optString("url")) }
        val l5=(JsonUtils.forEachObject(p1.optJSONArray("funding"), JsonObjectMapper(0)) as Iterable<*>).toSet();
        // "uniqueId" is required and also serves as the display name when "name" is absent.
        Library(p1.getString("uniqueId"),p1.optString("artifactVersion"),p1.optString("name", p1.getString("uniqueId")),p1.optString("description"),p1.optString("website"),ImmutableCollections.toImmutableList(l2),l3,l4,ImmutableCollections.toImmutableSet(licenses),ImmutableCollections.toImmutableSet(l5),p1.optString("tag")) }
    else -> throw IllegalArgumentException()
} } }
