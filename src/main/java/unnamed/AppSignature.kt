package unnamed

import android.content.pm.PackageManager
import android.util.Log

/**
 * The app-signature check that every library load launches (LoadSongsCoroutine): the installed
 * package's signers, as SHA-256 digests. The digest of the expected signer isn't among these files and
 * none is made up here, so no signer is recognised; what a mismatch did isn't in the files either, so
 * it is reported in the log.
 */
fun checkAppSignature(r: SongRepository) {
	val ctx = r.context
	val info = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
	val signers = info.signingInfo?.apkContentsSigners.orEmpty().map { SignatureChecker.hash(it.toByteArray()) }
	Log.w("AppSignature", "App signature not recognised: $signers")
}
