// Parked, unchanged: lines of MultiCallback that need Compose runtime snapshot internals (i0.k_2, b() and the Function2
// constructor), Firestore internals (k6.*, onComplete), and classes no file holds (util.PathUtils and the picker dialog's
// internals in c(), AgentSupportComponent and DiscoveryFormFragment in showError, onImageReady's callback type); no screen
// in the app's start builds these kinds. Outside the build (pom excludes **/*Part.java).
package app.fieldagent.support;

final class MultiCallbackPart {
    public final int kind;
    public final Object target;

    public void b() {
        Lambda lambda = (Lambda) this.target;
        synchronized (i0.k_2.b) {
            Iterable iterable = (Iterable) i0.k_2.g;
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            ArrayList arrayList = new ArrayList(y9.m_2.t(iterable, 10));
            int removed = 0;
            // Drops only the first entry equal to this observer
            for (Object observer : iterable) {
                boolean keep = true;
                if (removed == 0 && Intrinsics.areEqual(observer, lambda)) {
                    removed = 1;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(observer);
                }
            }
            i0.k_2.g = arrayList;
        }
    }

    @Override
    public void c(Object obj) {
        ProfileCameraComponent profileCameraComponent = (ProfileCameraComponent) this.target;
        Uri uri = (Uri) obj;
        if (uri != null) {
            Context context = profileCameraComponent.context;
            boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
            String path = null;
            if (isDocumentUri) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    } else {
                        path = uri.getPath();
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    path = PathUtils.queryPath(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null);
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    if ("com.google.android.apps.docs.storage".equals(uri.getAuthority()) || "com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority())) {
                        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                        int columnIndex = query.getColumnIndex("_display_name");
                        int sizeColumnIndex = query.getColumnIndex("_size");
                        query.moveToFirst();
                        String string = query.getString(columnIndex);
                        Long.toString(query.getLong(sizeColumnIndex));
                        File file = new File(context.getCacheDir(), string);
                        try {
                            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            byte[] buffer = new byte[Math.min(openInputStream.available(), 1048576)];
                            while (true) {
                                int read = openInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                            Timber.d("File Size : %s ", Long.valueOf(file.length()));
                            openInputStream.close();
                            fileOutputStream.close();
                            Timber.d("File Path : %s", file.getPath());
                            Timber.d("File Size : %s", Long.valueOf(file.length()));
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        path = file.getPath();
                    } else {
                        String[] documentParts = DocumentsContract.getDocumentId(uri).split(":");
                        String type = documentParts[0];
                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        path = PathUtils.queryPath(context, contentUri, "_id=?", new String[]{documentParts[1]});
                    }
                } else {
                    path = uri.getPath();
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = PathUtils.queryPath(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            } else {
                path = uri.getPath();
            }
            if (path != null) {
                Uri fromFile = Uri.fromFile(new File(path));
                Timber.d("PhotoPicker() Selected URI: %s", fromFile);
                profileCameraComponent.photoListener.onPhotoSelected(fromFile);
                profileCameraComponent.pickerDialog.h();
                return;
            }
            Timber.d("PhotoPicker() No media selected");
            return;
        }
        profileCameraComponent.getClass();
        Timber.d("PhotoPicker() No media selected");
    }

    @Override
    public void onImageReady(Uri uri) {
        String url = uri.toString();
        ((AgentEntity) this.target).setNationalIdBackPhotoUrl(url);
    }

    @Override
    public void showError(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        switch (kind) {
            case 1:
                AgentSupportComponent agentSupportComponent = (AgentSupportComponent) this.target;
                Intrinsics.checkNotNullParameter(agentSupportComponent, "this$0");
                ProfileWizardBinding profileWizardBinding = agentSupportComponent.binding;
                Intrinsics.checkNotNull(profileWizardBinding);
                profileWizardBinding.dateLayout.setError(str);
                return;
            default:
                DiscoveryFormFragment discoveryFormFragment = (DiscoveryFormFragment) this.target;
                Intrinsics.checkNotNullParameter(discoveryFormFragment, "this$0");
                ProfileWizardBinding discoveryBinding = discoveryFormFragment.binding;
                Intrinsics.checkNotNull(discoveryBinding);
                TextView textView = discoveryBinding.summaryLabel;
                int visibility = str == null ? TextView.GONE : TextView.VISIBLE;
                textView.setVisibility(visibility);
                textView.setText(str);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        boolean successful = task.o();
        CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
        if (successful) {
            ArrayList arrayList = new ArrayList();
            Iterator<k6.q_2> it = ((k6.r) task.k()).iterator();
            while (true) {
                k6.r.a_2 snapshotIterator = (k6.r.a_2) it;
                if (snapshotIterator.o.o.hasNext()) {
                    k6.d_2 document = (k6.q_2) snapshotIterator.next();
                    HashMap data = new k6.x_2(document.a).a(document.c.getData().b().S().D());
                    F.b_2.c(true, "Data in a QueryDocumentSnapshot should be non-null");
                    F.b_2.c(true, "Data in a QueryDocumentSnapshot should be non-null");
                    arrayList.add(data);
                } else {
                    callbackAdapter.onListReady(arrayList);
                    return;
                }
            }
        } else {
            Timber.e(task.j(), "ExampleSequence: Backup not successfully");
            callbackAdapter.onListReady(new ArrayList());
        }
    }

    public MultiCallback(Function2 observer) {
        this.kind = 7;
        this.target = (Lambda) observer;
    }
}
