/*
 * One shared instance sends every request to the game server. The three hitNetwork overloads post
 * JSON, post a multipart form or do a plain GET, all with the same timeouts and the same body
 * reading. Any exception is caught and turned into a JSON failure string, so callers always get
 * text to parse instead of an exception. The context is kept only to look up the failure message.
 */
package com.Network;

import android.content.Context;

import com.BelreDex.R;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks to the game server over HTTP. Each hitNetwork call returns the body that the server
 * answered, or, when the request failed, a failure in the server's own shape.
 */
public class NetworkCall {

	private static NetworkCall instance;
	private Context mContext;

	private NetworkCall() {

	}

	/**
	 * Each call with a non-null context stores that context's application context, so no activity
	 * is held. A null context keeps the one stored before.
	 */
	public static NetworkCall getInstance(Context context) {
		if (instance == null) {
			instance = new NetworkCall();
		}
		if (context != null) {
			instance.mContext = context.getApplicationContext();
		}
		return instance;
	}

	/** Posts the JSON object as the request body. */
	public String hitNetwork(String url, JSONObject jsonObject) {
		try {
			HttpURLConnection connection = open(url);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			OutputStream outputStream = connection.getOutputStream();
			// String.valueOf writes the text null for a null object instead of throwing.
			outputStream.write(String.valueOf(jsonObject).getBytes("UTF-8"));
			outputStream.close();
			return read(connection);
		} catch (Exception e) {
			e.printStackTrace();
			return failure();
		}
	}

	/** Posts the multipart body. */
	public String hitNetwork(String url, MultipartEntity multipartEntity) {
		try {
			HttpURLConnection connection = open(url);
			connection.setDoOutput(true);
			// The content type is taken from the entity because it carries the multipart boundary
			// that writeTo uses.
			connection.setRequestProperty("Content-Type", multipartEntity.getContentType().getValue());
			OutputStream outputStream = connection.getOutputStream();
			multipartEntity.writeTo(outputStream);
			outputStream.close();
			return read(connection);
		} catch (Exception e) {
			e.printStackTrace();
			return failure();
		}
	}

	/** Gets the address. */
	public String hitNetwork(String url) {
		try {
			return read(open(url));
		} catch (Exception e) {
			e.printStackTrace();
			return failure();
		}
	}

	/**
	 * The server's failure answer: result false and the message that the server could not be
	 * reached, with the counts and rank that some parsers read before the message.
	 */
	private String failure() {
		try {
			// Every value is a string; for example result is the text false, not a boolean.
			return new JSONObject().put("result", "false").put("errcode", "1").put("rank", "0").put("packCount", "0")
					.put("gameCount", "0").put("Response_String", mContext.getString(R.string.server_unreachable))
					.toString();
		} catch (Exception e) {
			return null;
		}
	}

	private HttpURLConnection open(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// 30 seconds to connect and 60 to read. A timeout throws, and the calling overload returns
		// failure().
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(60000);
		return connection;
	}

	private String read(HttpURLConnection connection) throws Exception {
		// A status of 400 or above is read from the error stream, so a server error's body comes
		// back like a normal answer.
		InputStream inputStream = connection.getResponseCode() < 400 ? connection.getInputStream()
				: connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = inputStream.read(buffer)) != -1) {
			body.write(buffer, 0, count);
		}
		inputStream.close();
		connection.disconnect();
		// The body is decoded as UTF-8 whatever charset the response declares.
		return body.toString("UTF-8");
	}
}
